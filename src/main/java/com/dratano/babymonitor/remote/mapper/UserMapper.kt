/*
 * Implements the RemoteMapper contract for a logged-in user response. It copies every field, in
 * constructor order, into the data-layer user entity without transforming or defaulting any of
 * them.
 */
package com.dratano.babymonitor.remote.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.remote.model.ApiResponse

class UserMapper : RemoteMapper<DataEntity.User, ApiResponse.LogUser> {

    override fun mapToDataEntity(data: ApiResponse.LogUser): DataEntity.User {

        // Arguments are positional and must follow the entity constructor's parameter order
        // exactly.
        return DataEntity.User(
            data.isMarketingAllowed,
            data.isMarketingCanBeShown,
            data.isTermsOfUseConsented,
            data.isPrivacyPolicyConsented,
            data.tekUserId,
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

    }
}
