/*
 * Sends team-member requests through DorelService and turns each reply into a data-layer entity.
 * Each call builds its authorization value by putting "bearer " before the caller's token. Invite
 * and update replies pass through logResponse, and their errors are logged by logApiError before
 * reaching the subscriber. getMembers and the acceptance call do no logging.
 */
package com.dratano.babymonitor.remote.repository

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.generator.getApiFailureDetails
import com.dratano.babymonitor.logger.generator.getFailureDetails
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.remote.ResponseCode
import com.dratano.babymonitor.remote.mapper.MemberMapper
import com.dratano.babymonitor.remote.model.ApiResponse
import com.dratano.babymonitor.remote.service.DorelService
import io.reactivex.Single
import io.reactivex.functions.Function

class RemoteMemberRepository(
    private val service: DorelService,
    private val mapper: MemberMapper,
    private val logger: Logger
) : RemoteRepository.Members {

    override fun getMembers(
        token: String,
        userId: String
    ): Single<DataEntity.MemberList> {
        // The member list comes straight from the service and is converted by MemberMapper. Any
        // service error reaches the subscriber unlogged.
        return service.getMembers("bearer $token", userId)
            .map(mapper::mapToDataEntity)
    }

    override fun inviteMember(
        token: String,
        param: DataEntityParam.InviteMember
    ): Single<DataEntity.ResponseMessage> {
        return service.inviteMember(
            "bearer $token",
            param.let(mapper::mapInviteParamToRequest)
        ).flatMap { logResponse(it, "Invite team member") }
            .doOnError { logApiError(it, "Invite team member") }
            .map(InviteResponseMapper)
    }

    override fun updateMember(
        token: String,
        param: DataEntityParam.UpdateMember
    ): Single<DataEntity.ResponseMessage> {
        return service.updateMember(
            "bearer $token",
            param.let(mapper::mapUpdateParamToRequest)
        ).flatMap { logResponse(it, "Update team member role") }
            .doOnError { logApiError(it, "Update team member role") }
            .map(UpdateMemberResponseMapper)
    }

    override fun setInviteAcceptanceStatus(
        token: String,
        param: DataEntityParam.UserAcceptance
    ): Single<DataEntity.ResponseMessage> {
        // Unlike invite and update, neither the reply code nor a failure is logged here.
        return service.setAcceptUserInvite(
            "bearer $token",
            param.let(mapper::mapAcceptanceParamToRequest)
        ).map(AcceptanceResponseMapper)
    }

    /**
     * Copies messageCode and message unchanged, so callers must read the code to tell success from
     * failure.
     */
    private object InviteResponseMapper : Function<ApiResponse.ResponseWithMessage, DataEntity.ResponseMessage> {
        override fun apply(message: ApiResponse.ResponseWithMessage): DataEntity.ResponseMessage {
            return DataEntity.ResponseMessage(
                message.messageCode,
                message.message
            )
        }
    }

    private object UpdateMemberResponseMapper : Function<ApiResponse.ResponseWithMessage, DataEntity.ResponseMessage> {
        override fun apply(message: ApiResponse.ResponseWithMessage): DataEntity.ResponseMessage {
            return DataEntity.ResponseMessage(
                message.messageCode,
                message.message
            )
        }
    }

    private object AcceptanceResponseMapper : Function<ApiResponse.ResponseWithMessage, DataEntity.ResponseMessage> {
        override fun apply(message: ApiResponse.ResponseWithMessage): DataEntity.ResponseMessage {
            return DataEntity.ResponseMessage(
                message.messageCode,
                message.message
            )
        }
    }

    /**
     * Logs under the "member-management" tag with details drawn from the throwable. It only logs
     * and never swallows the error.
     */
    private fun logApiError(e: Throwable, tag: String) {
        logger.e(
            "member-management",
            Message.failed(tag),
            getApiFailureDetails(e)
        )
    }

    private fun logResponse(
        response: ApiResponse.ResponseWithMessage,
        tag: String
    ): Single<ApiResponse.ResponseWithMessage> {
        // Only ResponseCode.SUCCESS.code counts as success. Any other code, including an unknown
        // one, is logged as a failure with details from the reply.
        when (response.messageCode) {
            ResponseCode.SUCCESS.code -> {
                logger.i("member-management", Message.succeeded(tag))
            }
            else -> {
                logger.e("member-management", Message.failed(tag), getFailureDetails(response))
            }
        }
        // Wrapping the unchanged reply lets this run inside flatMap. It never turns a failure code
        // into an error.
        return Single.just(response)
    }
}
