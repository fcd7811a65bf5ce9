package com.dratano.babymonitor.data.model

import com.google.gson.annotations.SerializedName
import com.dratano.babymonitor.logger.model.ErrorInfo

@Suppress("unused")
sealed class DataEntity {
    /**
     * The messageCode and message defaults of 0 and "" let code build an instance from fields
     * alone while still meeting ErrorInfo.
     */
    data class CustomerSupportInfo(
        val fields: CustomerSupportFields,
        override val messageCode: Int = 0,
        override val message: String = ""
    ) : DataEntity(), ErrorInfo

    /**
     * Gson reads the lowercase JSON keys faqlink, troubleshoot, sendmessage and callus into these
     * camelCase properties.
     */
    data class CustomerSupportFields(
        @SerializedName("faqlink") val faqLink: String,
        @SerializedName("troubleshoot") val troubleshootLink: String,
        @SerializedName("sendmessage") val messagePhoneNumber: String,
        @SerializedName("callus") val callPhoneNumber: String
    ) : DataEntity()

    /**
     * totalMembers is set separately and need not equal members.size.
     */
    data class MemberList(
        val members: List<Member> = listOf(),
        val totalMembers: Int,
        override val messageCode: Int = 0,
        override val message: String = ""
    ) : DataEntity(), ErrorInfo

    data class Member(
        val firstName: String,
        val userId: String,
        val status: String,
        val email: String,
        val createdBy: String,
        val productSerId: String,
        val productSerialNo: String,
        val role: String,
        val lastName: String
    ) : DataEntity()
}
