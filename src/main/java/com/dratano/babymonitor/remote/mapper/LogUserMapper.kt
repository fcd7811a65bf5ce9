/*
 * Maps login and account-management data between data-layer parameters and API models: the login
 * response becomes a User entity, and login, logout, rename, email-change and password-change
 * parameters become request bodies. Every method copies fields positionally into the target
 * constructor, so adding or reordering a constructor parameter means updating the matching call
 * here.
 */
package com.dratano.babymonitor.remote.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.remote.model.ApiRequest
import com.dratano.babymonitor.remote.model.ApiResponse

class LogUserMapper: RemoteMapper<DataEntity.User, ApiResponse.LogUser>,
    RequestBodyMapper<DataEntityParam.LogInParam, ApiRequest.LogUser> {
    /**
     * Fields pass through unchanged with no defaults applied, so the User mirrors the login
     * response, including its messageCode and message.
     */
    override fun mapToDataEntity(data: ApiResponse.LogUser): DataEntity.User =
        DataEntity.User(
            data.isMarketingAllowed,
            data.isMarketingCanBeShown,
            data.isTermsOfUseConsented,
            data.isPrivacyPolicyConsented,
            data.email,
            data.deviceTokenId,
            data.email,
            data.changePwd,
            data.cydeniaPassword,
            data.djdUserId,
            data.eventDeleteTime,
            data.djdRoleCode,
            data.isEmailVerify,
            data.fullName,
            data.messageCode,
            data.message
        )

    /**
     * Sends the credentials together with device, product, app version and language details taken
     * straight from LogInParam.
     */
    override fun mapToRequest(body: DataEntityParam.LogInParam): ApiRequest.LogUser =
        ApiRequest.LogUser(
            body.email,
            body.password,
            body.deviceName,
            body.deviceOs,
            body.deviceOsVersion,
            body.deviceToken,
            body.deviceType,
            body.productCode,
            body.appVersion,
            body.language
        )

    fun mapLogoutToRequest(
        body: DataEntityParam.LogOutUser
    ): ApiRequest.LogOutUser = ApiRequest.LogOutUser(
        body.djdUserId,
        body.deviceToken,
        body.productCode,
        body.deviceOsVersion,
        body.deviceType,
        body.deviceName
    )

    /**
     * Only the user id, the new full name and the device token go into the rename request.
     */
    fun mapUpdateNameToRequest(body: DataEntityParam.UpdateUserName): ApiRequest.UpdateUserName =
        ApiRequest.UpdateUserName(
            body.djgUserid,
            body.fullName,
            body.deviceToken
        )

    fun mapChangeEmailToRequest(body: DataEntityParam.ChangeEmail): ApiRequest.ChangeEmail =
        ApiRequest.ChangeEmail(
            body.email,
            body.newEmail,
            body.productCode,
            body.password,
            body.deviceToken
        )

    /**
     * Copies the user id, both the current and new passwords, and the device token, in that order.
     */
    fun mapChangePassworToReques(body: DataEntityParam.ChangePassword): ApiRequest.ChangePassword =
        ApiRequest.ChangePassword(
            body.djdUserId,
            body.currentPassword,
            body.newPassword,
            body.deviceToken
        )
}
