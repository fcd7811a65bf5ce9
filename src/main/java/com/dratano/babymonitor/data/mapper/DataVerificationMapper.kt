/*
 * Converts verification-code requests from domain shape to data shape, and verification responses
 * in both directions, by positional field copies with no stored state.
 */
package com.dratano.babymonitor.data.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

class DataVerificationMapper : DataMapper<DataEntity.VerificationResponse, DomainEntity.VerificationResponse>,
    DataParamMapper<DataEntityParam.VerificationParam, DomainEntityParam.Verification> {

    override fun mapToDataEntity(data: DomainEntity.VerificationResponse) : DataEntity.VerificationResponse = data.run {
        // The domain tekUserId goes into the first slot. Here message comes before messageCode,
        // the reverse of the order that ResponseMessage takes in the other mappers.
        DataEntity.VerificationResponse(
            tekUserId, cydeniaPassword, message, messageCode
        )
    }

    /**
     * The data side names the user id cydeniaUserId, while the domain side reads it back as
     * tekUserId.
     */
    override fun mapToDomainEntity(data: DataEntity.VerificationResponse): DomainEntity.VerificationResponse = data.run {
        DomainEntity.VerificationResponse(
            cydeniaUserId, cydeniaPassword, message, messageCode
        )
    }

    override fun mapDomainParamToData(param: DomainEntityParam.Verification): DataEntityParam.VerificationParam = param.run {
        // verificationCodeType is forwarded as is; this mapper does not interpret which kind of
        // code it names.
        DataEntityParam.VerificationParam(
            email,
            productCode,
            verificationCode,
            verificationCodeType,
            deviceToken
        )
    }
}
