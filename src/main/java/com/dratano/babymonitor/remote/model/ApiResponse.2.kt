package com.dratano.babymonitor.remote.model

import com.google.gson.annotations.SerializedName
import com.dratano.babymonitor.logger.model.ErrorInfo

// Response models returned by the remote API.
sealed class ApiResponse {
    /**
     * Every parameter has a default, so Kotlin generates a no-arg constructor and a key missing
     * from the JSON keeps its default. Property names differ from keys (subscription becomes
     * subscriptionType), so only the annotation strings must track the server.
     */
    class PlanList(
        @SerializedName("cameraOfPlan")
        val cameraOfPlan: Int = 0,
        @SerializedName("subscription")
        val subscriptionType: String = "",
        @SerializedName("eventDeletetime")
        val eventDeleteTime: Int = 0,
        @SerializedName("plandetail")
        val planDetail: List<PlanDetail> = emptyList(),
        @SerializedName("currency")
        val currency: String = "",
        @SerializedName("plan")
        val planType: String = "",
        @SerializedName("billingCycle")
        val billingCycle: String = ""
    ) : ApiResponse() {
        /**
         * cameraOfPlan and eventDeleteTime also appear on PlanList itself; the two levels are read
         * independently.
         */
        class PlanDetail(
            @SerializedName("isMonthlyYearly")
            val isMonthYear: Boolean = false,
            @SerializedName("actualPrice")
            val actualPrice: Int = 0,
            @SerializedName("id")
            val planId: String = "",
            @SerializedName("cameraOfPlan")
            val cameraOfPlan: Int = 0,
            @SerializedName("yearMonth")
            val yearMonth: Boolean = false,
            @SerializedName("eventDeletetime")
            val eventDeleteTime: Int = 0,
            @SerializedName("planCode")
            val planCode: String = "",
            @SerializedName("iAPActualPriceAUD")
            val inAppActualPriceAUD: Int = 0,
            @SerializedName("iosProuductPlanCodeMonthly")
            val iosProuctPlanCodeMonthly: String = "",
            @SerializedName("actualPriceUSD")
            val actualPriceUSD: Int = 0,
            @SerializedName("preFixCamera")
            val preFixCamera: String = "",
            @SerializedName("playStoreId")
            val playStoreId: String = "",
            @SerializedName("description")
            val planDescription: String = "",
            @SerializedName("discountPrice")
            val discountPrice: Int = 0,
            @SerializedName("currencyCode")
            val currencyCode: String = "",
        )

    }

    /**
     * Server keys here are mostly capitalised, but message and messageCode are not. Gson matches
     * names case-sensitively, so each annotation must keep the exact spelling.
     */
    data class RegistrationUser(
        @SerializedName("CydeniaUserId")
        val tekUserId: String = "",

        @SerializedName("Email")
        val email: String = "",

        @SerializedName("CydeniaPassword")
        val cydeniaPassword: String = "",

        @SerializedName("Fullname")
        val fullName: String = "",

        @SerializedName("DJGUserId")
        val djdUserId: String = "",

        @SerializedName("messageCode")
        override val messageCode: Int = 0,

        @SerializedName("EventsDeleteTime")
        val eventDeleteTime: Int = 0,

        @SerializedName("DjgRoleCode")
        val djdRoleCode: String = "",

        @SerializedName("message")
        override val message: String = "",

        @SerializedName("IsEmailVerified")
        val isEmailVerify: Boolean = false,

        @SerializedName("PasswordExpiry")
        val passwordExpiry: String = ""

    ) : ApiResponse(), ErrorInfo

    /**
     * message and messageCode fulfil ErrorInfo, as in RegistrationUser.
     */
    data class Verification(
        @SerializedName("CydeniaUserId")
        val tekUserId: String = "",

        @SerializedName("CydeniaPassword")
        val cydeniaPassword: String = "",

        @SerializedName("message")
        override val message: String = "",

        @SerializedName("messageCode")
        override val messageCode: Int = 0,

        ) : ApiResponse(), ErrorInfo

    /**
     * cameraList falls back to an empty list, unlike totalCamera, messageCode and message, which
     * have no defaults.
     */
    data class ListDevices(
        @SerializedName("CamerasList")
        val cameraList: List<CamerasList> = emptyList(),

        @SerializedName("TotalCameras")
        val totalCamera: Int,

        @SerializedName("messageCode")
        override val messageCode: Int,

        @SerializedName("message")
        override val message: String
    ) : ApiResponse(), ErrorInfo
}
