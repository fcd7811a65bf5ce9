/*
 * Converts the signed-in user between the Room row and the data-layer user. Writing sets a fixed
 * row id, and reading turns nullable consent and marketing flags into concrete booleans.
 */
package com.dratano.babymonitor.local.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.local.model.TableEntity

class UserMapper : LocalMapper<TableEntity.User, DataEntity.User> {

    /**
     * Every row built here gets id 0 whatever the input, so the data-layer user carries no row
     * identity of its own.
     */
    override fun mapToTableEntity(data: DataEntity.User) =
        TableEntity.User(id = 0,
            isMarketingAllowed = data.isMarketingAllowed,
            isMarketingCanBeShown = data.isMarketingCanBeShown,
            tekUserId = data.tekUserId,
            deviceTokenId = data.deviceTokenId,
            email = data.email,
            changePwd = data.changePwd,
            cydeniaPassword = data.cydeniaPassword,
            djdUserId = data.djdUserId,
            eventDeleteTime = data.eventDeleteTime,
            djdRoleCode = data.djdRoleCode,
            isTermsOfUseConsented = data.isTermsOfUseConsented,
            isPrivacyPolicyConsented = data.isPrivacyPolicyConsented,
            isEmailVerify = data.isEmailVerify,
            fullName = data.fullName)

    /**
     * Null flags get defaults. isMarketingCanBeShown becomes true and the other three flags become
     * false, so a row with all four null reads as shown but not allowed, with no consents. The row
     * id is dropped.
     */
    override fun mapToDataEntity(data: TableEntity.User) =
        DataEntity.User(isMarketingAllowed = data.isMarketingAllowed ?: false,
            isMarketingCanBeShown = data.isMarketingCanBeShown ?: true,
            isTermsOfUseConsented = data.isTermsOfUseConsented ?: false,
            isPrivacyPolicyConsented = data.isPrivacyPolicyConsented ?: false,
            tekUserId = data.tekUserId,
            deviceTokenId = data.deviceTokenId,
            email = data.email,
            changePwd = data.changePwd,
            cydeniaPassword = data.cydeniaPassword,
            djdUserId = data.djdUserId,
            eventDeleteTime = data.eventDeleteTime,
            djdRoleCode = data.djdRoleCode,
            isEmailVerify = data.isEmailVerify,
            fullName = data.fullName)
}
