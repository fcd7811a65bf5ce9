/*
 * Declares the typed shapes that server JSON is mapped onto, each field bound to its JSON key by
 * Gson's @SerializedName, with most of them gathered under the sealed ApiResponse so a caller can
 * treat any result as one type. Many classes also implement ErrorInfo by overriding message and
 * messageCode, so a status code and text can be read without knowing the concrete class. Wrappers
 * such as ResponseData, TekAdvancedSettings, EventsData and EventPreviewsData hold their payload
 * under the "data" key. Camera settings nest several levels: CamerasList carries UserSettings,
 * whose TekbaseSettings holds BaseSettings and its per-setting classes, while each ApuDevice
 * carries the smaller ApuUserSettings chain. The only behaviour here is CamerasList.toString.
 */
package com.dratano.babymonitor.remote.model

import com.google.gson.annotations.SerializedName
import com.dratano.babymonitor.logger.model.ErrorInfo

// Response types returned by the server: message codes and account, token and user details.
sealed class ApiResponse {

    /**
     * Carries only the ErrorInfo pair; because both parameters have defaults, Kotlin also emits a
     * no-argument constructor, and building through it leaves "" and 0.
     */
    data class ResponseWithMessage(
        @SerializedName("message")
        override val message: String = "",
        @SerializedName("messageCode")
        override val messageCode: Int = 0
    ) : ApiResponse(), ErrorInfo


    /**
     * The payload is a single string under "data"; none of the three parameters has a default, so
     * Kotlin callers must pass all of them.
     */
    data class AccessKey(
        @SerializedName("data") val data: String,
        @SerializedName("messageCode") override val messageCode: Int,
        @SerializedName("message") override val message: String
    ) : ApiResponse(), ErrorInfo


    /**
     * One shape covers both outcomes of a token request: the access_token group on success, and
     * the nullable error and error_description fields plus failedattempts, which stay null or 0
     * unless the server sends them. messageCode defaults to 200, not the 0 used by the other
     * classes here, so a Token constructed without that argument reports 200.
     */
    data class Token(
        @SerializedName("access_token") val accessToken: String = "",
        @SerializedName("refresh_token") val refreshToken: String = "",
        @SerializedName("scope") val scope: String = "",
        @SerializedName("token_type") val tokenType: String = "",
        @SerializedName("expires_in") val expiresIn: Long = 0,

        @SerializedName("error_description") val errorDescription: String? = null,
        @SerializedName("error") val error: String? = null,
        @SerializedName("failedattempts") val failAttempts: Int = 0,

        @SerializedName("messageCode")
        override val messageCode: Int = 200,

        @SerializedName("message")
        override val message: String = ""
    ) : ApiResponse(), ErrorInfo

    /**
     * No parameter has a default, so Kotlin emits no no-argument constructor; fullName is the only
     * nullable field. Property names differ from the JSON keys, for example tekUserId reads
     * "CydeniaUserId" and changePwd reads "ChangPWD". Gson matches keys case-sensitively, so the
     * annotations, not the property names, must follow the server's spelling.
     */
    data class LogUser(
        @SerializedName("isMarketingAllowed") val isMarketingAllowed: Boolean,
        @SerializedName("isMarketingCanBeShown") val isMarketingCanBeShown: Boolean,
        @SerializedName("isTermsOfUseConsented") val isTermsOfUseConsented: Boolean,
        @SerializedName("isPrivacyPolicyConsented") val isPrivacyPolicyConsented: Boolean,

        @SerializedName("CydeniaUserId") val tekUserId: String,
        @SerializedName("devicetokenid") val deviceTokenId: String,
        @SerializedName("Email") val email: String,
        @SerializedName("ChangPWD") val changePwd: Boolean,
        @SerializedName("CydeniaPassword") val cydeniaPassword: String,
        @SerializedName("DJGUserId") val djdUserId: String,

        @SerializedName("messageCode")
        override val messageCode: Int,

        @SerializedName("EventsDeleteTime")
        val eventDeleteTime: Int,

        @SerializedName("DjgRoleCode") val djdRoleCode: String,

        @SerializedName("message")
        override val message: String,

        @SerializedName("IsEmailVerified") val isEmailVerify: Boolean,
        @SerializedName("Fullname") val fullName: String?
    ) : ApiResponse(), ErrorInfo

// Response models returned by the remote API.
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
         * PlanList and PlanDetail are plain classes rather than data classes, so they get no
         * generated equals, hashCode, toString or copy and compare by identity. PlanDetail does
         * not extend ApiResponse and is reached here through PlanList.planDetail. Every field in
         * both classes has a default, so a missing price reads 0 and a missing code reads "" when
         * the no-argument constructor is used.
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
     * Shares most keys with LogUser, but every parameter has a default, and it adds
     * PasswordExpiry, which is kept as a raw string.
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
     * Returns the CydeniaUserId and CydeniaPassword pair alongside the ErrorInfo fields; all four
     * default to "" or 0.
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
     * TotalCameras is read from its own key and is not computed from cameraList, so the two values
     * are independent. Only cameraList has a default, so totalCamera, messageCode and message must
     * be supplied when constructing in Kotlin.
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


    data class CamerasList(
        @SerializedName("Status") val status : String = "",
        @SerializedName("Sendnotification") val sendNotification : Boolean = false,
        @SerializedName("Accessprovidedby") val accessProvidedBy : String = "",
        @SerializedName("Accesssince") val accessSince : Long = 0,
        @SerializedName("Cameraauthkey") val cameraAuthKey : String = "",
        @SerializedName("Displayimage") val displayImage : String = "",
        @SerializedName("Displayname") val displayName : String = "",
        @SerializedName("CydeniaInfo") val cydeniaInfo : String = "",
        @SerializedName("APUDevices") val apuDevices : List<ApuDevice>? = null,
        @SerializedName("Productfirmwareversion") val productFirmwareVersion : String = "",
        @SerializedName("WifiName") val wifiName : String = "",
        @SerializedName("Djguserid") val djgUserId : String = "",
        @SerializedName("Active") val active : Boolean = false,
        @SerializedName("CydeniaUserId") val cydeniaUserId : String = "",
        @SerializedName("Productcode") val productCode : String = "",
        @SerializedName("Productuserid") val productUserId : String = "",
        @SerializedName("CydeniaPassword") val cydeniaPassword : String = "",
        @SerializedName("Productserialno") val productSerialNo : String = "",
        @SerializedName("Djgrolecode") val djgRoleCode : String = "",
        @SerializedName("Pairedproductid") val pairedProductId : String = "",
        var productUserSettings : UserSettings? = null,

        @SerializedName("messageCode") override val messageCode : Int = 0,
        @SerializedName("message") override val message : String = "",
    ) : ApiResponse(), ErrorInfo {

        // Because this is written by hand, the data class does not generate its own toString. It
        // prints every constructor property in declaration order, in the same name=value format
        // the generated one would use. Adding, renaming or removing a property needs a matching
        // edit here, or the output will omit or misname it.
        override fun toString() = "CamerasList(status=$status, sendNotification=$sendNotification, accessProvidedBy=$accessProvidedBy, accessSince=$accessSince, cameraAuthKey=$cameraAuthKey, displayImage=$displayImage, displayName=$displayName, cydeniaInfo=$cydeniaInfo, apuDevices=$apuDevices, productFirmwareVersion=$productFirmwareVersion, wifiName=$wifiName, djgUserId=$djgUserId, active=$active, cydeniaUserId=$cydeniaUserId, productCode=$productCode, productUserId=$productUserId, cydeniaPassword=$cydeniaPassword, productSerialNo=$productSerialNo, djgRoleCode=$djgRoleCode, pairedProductId=$pairedProductId, productUserSettings=$productUserSettings, messageCode=$messageCode, message=$message)"
    }


    // User Settings
    data class UserSettings(
        @SerializedName("videoquality")
        val videoQuality: String,
        @SerializedName("cameravideoquality")
        val cameraVideoQuality: String,
        @SerializedName("cameravolume")
        val cameravolume: Cameravolume,
        @SerializedName("tekbaseSettings")
        val tekbaseSettings: TekbaseSettings
    )

    // APU User Settings
    data class ApuUserSettings(
        @SerializedName("tekbaseSettings")
        val tekBaseSettings: ApuTekBaseSettings
    )

    // Base Settings
    data class BaseSettings(
        @SerializedName("motionSensitivity")
        val motionSensitivity: MotionSensitivity? = null,
        @SerializedName("noiseSensitivity")
        val noiseSensitivity: NoiseSensitivity? = null,
        @SerializedName("noiseAlerts")
        val noiseAlerts: NoiseAlerts? = null,
        @SerializedName("timeZone")
        val timeZone: TimeZone? = null,
        @SerializedName("motionAlerts")
        val motionAlerts: MotionAlerts? = null,
        @SerializedName("speakerVolume")
        val speakerVolume: SpeakerVolume? = null,
        @SerializedName("uploadMode")
        val uploadMode: UploadMode? = null,
        @SerializedName("micGain")
        val micGain: MicGain? = null,
        @SerializedName("deviceVideoResolution")
        val deviceVideoResolution: DeviceVideoResolution? = null,
        @SerializedName("sleepmodecontrol")
        val sleepModeControl: SleepModeControl? = null,
        @SerializedName("nightvision")
        val nightVision: NightVision? = null,
        @SerializedName("ledcontrol")
        val ledControl: LedControl? = null
    ) : ApiResponse()

    // APU Base Settings
    data class ApuBaseSettings(
        @SerializedName("motionSensitivity")
        val motionSensitivity: ApuMotionSensitivity? = null,
        @SerializedName("noiseSensitivity")
        val noiseSensitivity: ApuNoiseSensitivity? = null,
        @SerializedName("noiseAlerts")
        val noiseAlerts: NoiseAlerts? = null,
        @SerializedName("motionAlerts")
        val motionAlerts: MotionAlerts? = null
    ) : ApiResponse()

    /**
     * Both values are kept as strings, exactly as sent; this class is what
     * UserSettings.cameravolume holds, and neither parameter has a default.
     */
    data class Cameravolume(
        @SerializedName("volumeswitch")  val volumeSwitch: String,
        @SerializedName("soundsensitivelevel") val soundSensitiveLevel: String) : ApiResponse()

    /**
     * Only quality is non-null; bitrate, framerate, height and width are nullable, so callers must
     * handle null for each of them.
     */
    data class DeviceVideoResolution(
        @SerializedName("quality") val quality: String,
        @SerializedName("bitrate") val bitrate: Int?,
        @SerializedName("framerate") val framerate: Int?,
        @SerializedName("height") val height: Int?,
        @SerializedName("width") val width: Int?) : ApiResponse()

    /**
     * Holds the gain level as a bare Int with no default.
     */
    data class MicGain(@SerializedName("state") val state: Int) : ApiResponse()
    /**
     * Used by both BaseSettings and ApuBaseSettings, so any change to its fields affects both the
     * camera and the APU settings chains.
     */
    data class MotionAlerts(@SerializedName("state") val state: Boolean) : ApiResponse()
    /**
     * Camera variant with both state and frequency; ApuMotionSensitivity keeps only state.
     */
    data class MotionSensitivity(
        @SerializedName("state") val state: Int,
        @SerializedName("frequency") val frequency: Int) : ApiResponse()

    /**
     * ApuBaseSettings uses this in place of MotionSensitivity; Gson skips JSON keys that have no
     * matching field, so any frequency sent with it is dropped.
     */
    data class ApuMotionSensitivity(@SerializedName("state") val state: Int) : ApiResponse()

    /**
     * Like MotionAlerts, this is shared by BaseSettings and ApuBaseSettings.
     */
    data class NoiseAlerts(@SerializedName("state") val state: Boolean) : ApiResponse()
    /**
     * Camera variant with state and frequency; the APU counterpart below has state only.
     */
    data class NoiseSensitivity(
        @SerializedName("state") val state: Int,
        @SerializedName("frequency") val frequency: Int) : ApiResponse()

    /**
     * Used by ApuBaseSettings instead of NoiseSensitivity; it has no frequency field.
     */
    data class ApuNoiseSensitivity(@SerializedName("state") val state: Int) : ApiResponse()

    /**
     * A single integer state with no default.
     */
    data class SpeakerVolume(@SerializedName("state") val state: Int) : ApiResponse()

    /**
     * Middle link of the camera settings chain: UserSettings.tekbaseSettings holds this, and its
     * one "baseSettings" key holds BaseSettings. All twelve groups in BaseSettings are nullable
     * and null by default, so any group missing from the JSON stays null rather than taking a
     * value.
     */
    data class TekbaseSettings(@SerializedName("baseSettings") val baseSettings: BaseSettings) : ApiResponse()

    /**
     * Same position in the APU chain: ApuUserSettings.tekBaseSettings holds this, and it wraps
     * ApuBaseSettings. That class carries only four groups, the two Apu sensitivity classes plus
     * the shared NoiseAlerts and MotionAlerts.
     */
    data class ApuTekBaseSettings(@SerializedName("baseSettings") val baseSettings: ApuBaseSettings) : ApiResponse()

    /**
     * Inside ApiResponse the simple name TimeZone resolves to this class rather than
     * java.util.TimeZone, so code in this scope that needs the JDK type must qualify it; the state
     * is kept as a string.
     */
    data class TimeZone(@SerializedName("state") val state: String) : ApiResponse()

    /**
     * editable and state are nullable, while name, global and values are required; values is a
     * non-null list with no default.
     */
    data class UploadMode(
        @SerializedName("name") val name: String,
        @SerializedName("global") val global: String,
        @SerializedName("editable") val editable: Boolean?,
        @SerializedName("state") val state: Int?,
        @SerializedName("values") val values: List<String>
    ) : ApiResponse()

    /**
     * enabled defaults to false, whereas LedControl defaults to true, so the two read differently
     * when built without an argument.
     */
    data class SleepModeControl(
        @SerializedName("enabled") val enabled: Boolean = false
    ) : ApiResponse()

    /**
     * The mode is a free string, empty by default; no set of allowed values is enforced in this
     * class.
     */
    data class NightVision(
        @SerializedName("mode") val mode: String = ""
    ) : ApiResponse()

    /**
     * Defaults to enabled, the opposite default from SleepModeControl.
     */
    data class LedControl(
        @SerializedName("enabled") val enabled: Boolean = true
    ) : ApiResponse()

    /**
     * items is typed List<Any>, so Gson fills each entry with its own generic maps, lists or
     * primitives rather than a typed class; all three fields have defaults.
     */
    data class SendLogsResponse(
        @SerializedName("took") val took: Int = 0,
        @SerializedName("errors") val errors: Boolean = false,
        @SerializedName("items") val items: List<Any> = emptyList()
    ) : ApiResponse()

    /**
     * Holds one CameraProvisioned per camera under the "Cameras" key. Like Token, it also carries
     * nullable error and error_description fields, so a failed call can be read from the same
     * object.
     */
    data class CameraStatus(
        @SerializedName("Cameras") val camerasProvisioned: List<CameraProvisioned> = emptyList(),
        @SerializedName("messageCode") override val messageCode: Int = 0,
        @SerializedName("message") override val message: String = "",
        @SerializedName("error_description") val errorDescription: String? = null,
        @SerializedName("error") val error: String? = null
    ) : ApiResponse(), ErrorInfo

    /**
     * provisioned is a string, not a Boolean, so callers compare it as text; both fields are
     * required.
     */
    data class CameraProvisioned(
        @SerializedName("provisioned") val provisioned: String,
        @SerializedName("productserialno") val productSerialNumber: String
    ) : ApiResponse()

    /**
     * T is bounded by ApiResponse, so only members of this hierarchy can be wrapped. Because of
     * type erasure, a deserializer needs the full parameterized type, not just ResponseData, to
     * know what class to build for data.
     */
    data class ResponseData<T : ApiResponse>(
        @SerializedName("data") val data: T,
        @SerializedName("messageId") val messageId: String,
        @SerializedName("messageCode") override val messageCode: Int = 0,
        @SerializedName("message") override val message: String = ""
    ) : ApiResponse(), ErrorInfo


    /**
     * devices is nullable even though it defaults to an empty list; an explicit JSON null still
     * leaves null, so callers must check for it.
     */
    data class TekDeviceData(
        @SerializedName("devices") val devices: List<TekDevice>? = emptyList(),
    ): ApiResponse()

    /**
     * thumbnailUrl and parentDeviceId are optional and null by default; status, name, identifier
     * and type are required.
     */
    data class TekDevice (
        @SerializedName("status") val status: String,
        @SerializedName("thumbnailUrl") val thumbnailUrl: String? = null,
        @SerializedName("name") val name: String,
        @SerializedName("parentDeviceId") val parentDeviceId:String? = null,
        @SerializedName("identifier") val identifier: String,
        @SerializedName("type") val type: String,
    ): ApiResponse()

    data class ApuDevice (
        @SerializedName("Djguserid") val userId: String = "",
        @SerializedName("Parentid") val parentId: String = "",
        @SerializedName("Active") val active: Boolean = false,
        @SerializedName("Productcode") val productCode: String = "",
        @SerializedName("Productserialno") val productSerialNo: String = "",
        var productSettings: ApuUserSettings? = null,
        @SerializedName("Parentserialno") val parentSerialNo: String = "",
        @SerializedName("Pairedproductid") val pairedProductId: String = "",
        @SerializedName("messageCode") override val messageCode: Int = 0,
        @SerializedName("message") override val message: String = ""
    ): ApiResponse(), ErrorInfo

    /**
     * availableVersions is a plain list of version strings; nothing in this class orders them or
     * compares them with currentVersion.
     */
    data class CameraFwInfo(
        @SerializedName("platform") val platform: String,
        @SerializedName("currentVersion") val currentVersion: String,
        @SerializedName("availableVersions") val availableVersions: List<String>,
    ): ApiResponse()

    /**
     * Wraps one CameraMinFw under "property" together with a deviceId; it has the same outer shape
     * as TekDeviceProperty but uses a separate type for the inner value.
     */
    data class PropertyCameraMinFw (
        @SerializedName("property") val property: CameraMinFw,
        @SerializedName("deviceId") val deviceId: String,
    ): ApiResponse()

    /**
     * Uses the same keys and types as DeviceProperty, field for field: Long timestamps, an Int
     * syncSuccessful, and the payload as a string under "value".
     */
    data class CameraMinFw(
        @SerializedName("createdAt") val createdAt: Long,
        @SerializedName("name") val name: String,
        @SerializedName("updatedAt") val updatedAt: Long,
        @SerializedName("syncCompletedAt") val syncCompletedAt: Long,
        @SerializedName("syncRequestedAt") val syncRequestedAt: Long,
        @SerializedName("type") val type: String,
        @SerializedName("syncSuccessful") val syncSuccessful: Int,
        @SerializedName("value") val value: String
    ) : ApiResponse()

    /**
     * devicestate is kept as a string, and all four fields are required.
     */
    data class CameraFwStatus(
        @SerializedName("djguserid") val djguserid: String,
        @SerializedName("devicestate") val devicestate: String,
        @SerializedName("messageCode") override val messageCode: Int,
        @SerializedName("message") override val message: String
    ) : ApiResponse(), ErrorInfo

    /**
     * isUpdateAvailable and deviceaccessavailable arrive as strings even though their names read
     * as yes/no flags, so callers compare text rather than test a Boolean. showupdateprogress is a
     * real Boolean, and severity is the only nullable field.
     */
    data class ManualFwUpdateStatus(
        @SerializedName("djguserid") val djguserid: String,
        @SerializedName("isUpdateAvailable") val isUpdateAvailable: String,
        @SerializedName("fwversion") val fwVersion: String,
        @SerializedName("showupdateprogress") val updateProgress: Boolean,
        @SerializedName("deviceaccessavailable") val isDeviceAccessAvailable: String,
        @SerializedName("productserialno") val productSerialNo: String,
        @SerializedName("productfwversion") val productFwVersion: String,
        @SerializedName("devicestate") val deviceState: String,
        @SerializedName("severity") val severity: String?,
        @SerializedName("messageCode") override val messageCode: Int,
        @SerializedName("message") override val message: String
    ) : ApiResponse(), ErrorInfo

    /**
     * Same three-field shape as AccessKey: a string payload under "data" plus the ErrorInfo pair.
     */
    data class CustomerSupportInfo(
        @SerializedName("data") val data: String,
        @SerializedName("messageCode") override val messageCode: Int,
        @SerializedName("message") override val message: String
    ) : ApiResponse(), ErrorInfo

    /**
     * totalMembers is read from its own key and has no default, while members defaults to an empty
     * list.
     */
    data class MemberList(
        @SerializedName("MembersList") val members: List<Member> = emptyList(),
        @SerializedName("TotalMembers") val totalMembers: Int,
        @SerializedName("messageCode") override val messageCode: Int = 0,
        @SerializedName("message") override val message: String = ""
    ) : ApiResponse(), ErrorInfo


    /**
     * A second shape for member lists, where the list sits one level deeper under data.djgs.
     * Because data is nullable, callers reach the list through members?.members.
     */
    data class Members(
        @SerializedName("data")
        val members: Data?,
        @SerializedName("messageCode")
        override val messageCode: Int,
        @SerializedName("message")
        override val message: String
    )
        : ApiResponse(), ErrorInfo {

        /**
         * Not an ApiResponse; it exists only to match the nested "djgs" key.
         */
        data class Data(
            @SerializedName("djgs")
            val members: List<Member>
        )
    }

    /**
     * firstName and userId are nullable with "" defaults, but the other seven fields have no
     * default, so Kotlin emits no no-argument constructor for this class.
     */
    data class Member(
            @SerializedName("Firstname")
            val firstName: String? = "",
            @SerializedName("Djguserid")
            val userId: String? = "",
            @SerializedName("Status")
            val status: String,
            @SerializedName("Email")
            val email: String,
            @SerializedName("Createdby")
            val createdBy: String,
            @SerializedName("Productuserid")
            val productSerId: String,
            @SerializedName("Productserialno")
            val productSerialNo: String,
            @SerializedName("Djgrolecode")
            val role: String,
            @SerializedName("Lastname")
            val lastName: String
    )
        : ApiResponse()

    /**
     * deviceId is mapped to productNo and djguserids to a nullable list; id, utcTime and dateadded
     * are all Longs.
     */
    data class Event(
        @SerializedName("djguserids")
        val djUserIds: List<String>?,
        @SerializedName("utcTime")
        val utcTime: Long,
        @SerializedName("subType")
        val subType: String,
        @SerializedName("id")
        val id: Long,
        @SerializedName("sensitivity")
        val sensitivity: Int,
        @SerializedName("type")
        val type: String,
        @SerializedName("deviceId")
        val productNo: String,
        @SerializedName("dateadded")
        val dateAdded: Long)
        : ApiResponse()

    /**
     * truncated is passed through as sent; events has no default and must be supplied.
     */
    data class Events(
            @SerializedName("truncated")
            val truncated: Boolean,
            @SerializedName("events")
            val events: List<Event>,
            @SerializedName("messageCode")
            override val messageCode: Int = 0,
            @SerializedName("message")
            override val message: String = ""
    ) : ApiResponse(), ErrorInfo

    /**
     * Adds the "data" wrapper around Events; this class does not implement ErrorInfo, so
     * messageCode and message are read from the inner Events.
     */
    data class EventsData(
            @SerializedName("data")
            val events: Events)
        : ApiResponse()

    /**
     * A single url string is the only content of the "storage" object.
     */
    data class EventPreviewStorage(
            @SerializedName("url")
            val url: String)
        : ApiResponse()

    /**
     * Shares utcTime, id and deviceId (as productNo) with Event; the link itself sits in
     * storage.url.
     */
    data class EventPreview(
            @SerializedName("contiguous")
            val contiguous: Int,
            @SerializedName("storage")
            val storage: EventPreviewStorage,
            @SerializedName("utcTime")
            val utcTime: Long,
            @SerializedName("deviceId")
            val productNo: String,
            @SerializedName("key")
            val key: String,
            @SerializedName("duration")
            val duration: Int,
            @SerializedName("id")
            val id: Long)
        : ApiResponse()


    /**
     * The JSON key "media" maps to previews.
     */
    data class EventsPreviews(
        @SerializedName("media")
        val previews: List<EventPreview>,

        @SerializedName("truncated")
        val truncated: Boolean
    ) : ApiResponse()

    /**
     * Unlike EventsData, this wrapper carries the ErrorInfo pair itself, beside data.
     */
    data class EventPreviewsData(
        @SerializedName("data")
        val data: EventsPreviews,

        @SerializedName("messageCode")
        override val messageCode: Int = 0,

        @SerializedName("message")
        override val message: String = ""
    ) : ApiResponse(), ErrorInfo

    /**
     * IsEmailVerified is typed String here but Boolean in LogUser and RegistrationUser, so the
     * same key is read differently depending on the response class.
     */
    data class FirebaseTokenUpdated(
        @SerializedName("devicetokenid")
        val deviceTokenId: String,
        @SerializedName("Email")
        val email: String,
        @SerializedName("ChangPWD")
        val isPasswordChanged: Boolean,
        @SerializedName("Fullname")
        val fullName: String,
        @SerializedName("IsEmailVerified")
        val isEmailVerified: String,

        @SerializedName("messageCode")
        override val messageCode: Int = 0,

        @SerializedName("message")
        override val message: String = ""
    ) : ApiResponse(), ErrorInfo

    /**
     * The "utctime" key is lower-case here, unlike "utcTime" in Event, and Gson's key matching is
     * case-sensitive.
     */
    data class BabyMomentVideo(
        @SerializedName("utctime")
        val utcTimeSec: Long,

        @SerializedName("url")
        val url: String,

        @SerializedName("messageCode")
        override val messageCode: Int = 0,

        @SerializedName("message")
        override val message: String = ""
    ) : ApiResponse(), ErrorInfo

    /**
     * Same generic envelope as ResponseData but without the ErrorInfo fields; T must again be an
     * ApiResponse, and the full parameterized type is needed to build data.
     */
    data class TekAdvancedSettings<T : ApiResponse>(
        @SerializedName("data")
        val data: T,

        @SerializedName("messageId")
        val messageId: String
    ) : ApiResponse()

    /**
     * Carries a list of DeviceProperty for one device under "properties".
     */
    data class TekDevicePropertyList(
        @SerializedName("deviceId")
        val deviceId: String,

        @SerializedName("properties")
        val properties: List<DeviceProperty>
    ) : ApiResponse()

    /**
     * The JSON key is the singular "property" and holds one DeviceProperty, although the Kotlin
     * name is properties.
     */
    data class TekDeviceProperty(
        @SerializedName("deviceId")
        val deviceId: String,

        @SerializedName("property")
        val properties: DeviceProperty
    ) : ApiResponse()

    /**
     * value is always a string whatever the type field says, so callers convert it themselves;
     * syncSuccessful is an Int, not a Boolean.
     */
    data class DeviceProperty(
        @SerializedName("createdAt") val createdAt: Long ,
        @SerializedName("name") val name: String,
        @SerializedName("updatedAt") val updatedAt: Long ,
        @SerializedName("syncCompletedAt") val syncCompletedAt: Long,
        @SerializedName("syncRequestedAt") val syncRequestedAt: Long,
        @SerializedName("type") val type: String,
        @SerializedName("syncSuccessful") val syncSuccessful: Int,
        @SerializedName("value") val value: String,
    ) : ApiResponse()

    /**
     * data is nullable, so a reply with no data object still parses and leaves data null.
     */
    data class TekUpdateSettings(
        @SerializedName("messageId") val messageId: String,
        @SerializedName("data") val data: CodeWithDescription?,
    ) : ApiResponse()

    /**
     * Both code and description are required, with no defaults.
     */
    data class CodeWithDescription(
        @SerializedName("code") val code: Int,
        @SerializedName("description") val description: String,
    ) : ApiResponse()

    /**
     * result is nullable but defaults to an empty list; an explicit JSON null still yields null.
     */
    data class PrivacyPreferences(
        @SerializedName("result") val result: List<PrivacyType>? = listOf(),
        @SerializedName("messageCode") override val messageCode: Int = 0,
        @SerializedName("message") override val message: String = ""
    ) : ApiResponse(), ErrorInfo

    /**
     * Pairs a type string with an agree flag; both fields are required.
     */
    data class PrivacyType(
        @SerializedName("type") val type: String,
        @SerializedName("agree") val agree: Boolean
    ) : ApiResponse()
}
