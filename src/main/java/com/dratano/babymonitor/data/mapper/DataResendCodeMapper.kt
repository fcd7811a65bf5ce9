/*
 * Maps response messages in both directions and turns a domain resend-code request into its data
 * parameter. The message mapping matches DataResponseMessageMapper field for field. All copies are
 * positional: messageCode then message for responses, and email, verificationCodeType, language,
 * productCode for the request.
 */
package com.dratano.babymonitor.data.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

class DataResendCodeMapper: DataMapper<DataEntity.ResponseMessage, DomainEntity.ResponseMessage>,
	DataParamMapper<DataEntityParam.ResendCodeParam, DomainEntityParam.ResendCode> {

	override fun mapToDataEntity(data: DomainEntity.ResponseMessage): DataEntity.ResponseMessage =
		DataEntity.ResponseMessage(
			data.messageCode,
			data.message
		)

	override fun mapToDomainEntity(data: DataEntity.ResponseMessage): DomainEntity.ResponseMessage =
		DomainEntity.ResponseMessage(
			data.messageCode,
			data.message
		)

	override fun mapDomainParamToData(param: DomainEntityParam.ResendCode): DataEntityParam.ResendCodeParam =
		DataEntityParam.ResendCodeParam(
			param.email,
			param.verificationCodeType,
			param.language,
			param.productCode
		)
}
