/*
 * Converts user account records in both directions, and account-action requests (sign-in, e-mail
 * and password change, name update, logout) from domain shape to data shape. Both user conversions
 * pass the same sixteen values in the same order, so a round trip keeps each value in place as
 * long as both classes keep that parameter order. The mapper keeps no state.
 */
package com.dratano.babymonitor.data.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

class DataUserMapper : DataMapper<DataEntity.User, DomainEntity.User>,
    DataParamMapper<DataEntityParam.LogInParam, DomainEntityParam.LogIn> {

    override fun mapToDataEntity(data: DomainEntity.User): DataEntity.User = data.run {
        // Fields are matched by position, not by name. If either constructor's order changed,
        // adjacent values of matching type, such as the marketing and consent flags, would be
        // swapped silently.
        DataEntity.User(
            isMarketingAllowed, isMarketingCanBeShown, isTermsOfUseConsented, isPrivacyPolicyConsented,
            tekUserId, deviceTokenId, email, changePwd, cydeniaPassword, djdUserId, eventDeleteTime, djdRoleCode,
            isEmailVerify, fullName, messageCode, message
        )
    }

    override fun mapToDomainEntity(data: DataEntity.User): DomainEntity.User = data.run {
        DomainEntity.User(
            isMarketingAllowed, isMarketingCanBeShown, isTermsOfUseConsented, isPrivacyPolicyConsented,
            tekUserId, deviceTokenId, email, changePwd, cydeniaPassword, djdUserId, eventDeleteTime, djdRoleCode,
            isEmailVerify, fullName, messageCode, message
        )
    }

    override fun mapDomainParamToData(param: DomainEntityParam.LogIn): DataEntityParam.LogInParam = param.run {
        DataEntityParam.LogInParam(
            email,
            password,
            productCode,
            deviceToken,
            deviceOs,
            deviceOsVersion,
            deviceType,
            deviceName,
            appVersion,
            language
        )
    }

    fun mapChangeEmailToData(param: DomainEntityParam.ChangeEmail): DataEntityParam.ChangeEmail = param.run {
        DataEntityParam.ChangeEmail(
            email,
            newEmail,
            productCode,
            password,
            deviceToken)
    }

    /**
     * The current and new passwords are forwarded as given, with no comparison or check done here.
     */
    fun mapChangePasswordToData(param: DomainEntityParam.ChangePassword): DataEntityParam.ChangePassword = param.run {
        DataEntityParam.ChangePassword(
            djdUserId,
            currentPassword,
            newPassword,
            deviceToken
        )
    }
    /**
     * @return [DataEntityParam.UpdateUserName].
     */
    fun mapUpdateNameToData(param: DomainEntityParam.UpdateUserName) : DataEntityParam.UpdateUserName = param.run {
        // The user id is read from the domain field djgUserid and passed as the first argument.
        DataEntityParam.UpdateUserName(
            djgUserid,
            fullName,
            deviceToken
        )
    }
    /**
     * @return [DataEntityParam.LogOutUser].
     */
    fun mapLogoutToData(param: DomainEntityParam.LogOutUser): DataEntityParam.LogOutUser = param.run {
        DataEntityParam.LogOutUser(
            djdUserId,
            deviceToken,
            productCode,
            deviceOsVersion,
            deviceType,
            deviceName,
            isForceLogout
        )
    }


}
