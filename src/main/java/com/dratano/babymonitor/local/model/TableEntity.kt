/*
 * Declares the Room tables of the local database as data classes nested in one sealed parent, so
 * each table's row type is also a TableEntity. Each class's column names and primary keys define
 * the table schema. The only link between tables is Apu's foreign key to Camera. Deleting a Camera
 * row removes its Apu rows, while the other tables stand alone.
 */
package com.dratano.babymonitor.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * The sealed class has no members of its own. Because all eight tables extend it, a `when` over
 * TableEntity can be exhaustive across every table type.
 */
sealed class TableEntity {
    /**
     * The composite key is email plus product_serial_no, so one email can appear once per product.
     * For example, rows (a, X) and (a, Y) coexist, but a second (a, X) conflicts with the first.
     */
    @Entity(tableName = "Members",
        primaryKeys = ["email", "product_serial_no"],
        )
    /**
     * user_id is not part of the key and may repeat across rows. product_serial_id and
     * product_serial_no are separate columns, and only the latter is keyed.
     */
    data class Members(
        @ColumnInfo(name = "user_id") val userId: String,
        @ColumnInfo(name = "first_name") val firstName: String,
        @ColumnInfo(name = "last_name") val lastName: String,
        @ColumnInfo(name = "status") val status: String,
        @ColumnInfo(name = "email") val email: String,
        @ColumnInfo(name = "created_by") val createdBy: String,
        @ColumnInfo(name = "product_serial_id") val productSerId: String,
        @ColumnInfo(name = "product_serial_no") val productSerialNo: String,
        @ColumnInfo(name = "role") val role: String,
    ) : TableEntity()


    /**
     * The id is not generated and defaults to 0. Rows built without an explicit id therefore share
     * key 0, so the table keeps one user row unless callers pass distinct ids.
     */
    @Entity(tableName = "User")
    data class User(
        @PrimaryKey(autoGenerate = false) val id: Int = 0,
        @ColumnInfo(name = "is_marketing_allowed") val isMarketingAllowed: Boolean? = false,
        @ColumnInfo(name = "is_marketing_can_be_shown") val isMarketingCanBeShown: Boolean? = true,
        @ColumnInfo(name = "cydenia_user_id") val tekUserId: String,
        @ColumnInfo(name = "device_token_id") val deviceTokenId: String,
        @ColumnInfo(name = "email") val email: String,
        @ColumnInfo(name = "chang_PWD") val changePwd: Boolean,
        @ColumnInfo(name = "cydenia_password") val cydeniaPassword: String,
        @ColumnInfo(name = "DJG_user_id") val djdUserId: String,
        @ColumnInfo(name = "events_delete_time") val eventDeleteTime: Int,
        @ColumnInfo(name = "DJG_role_code") val djdRoleCode: String,
        @ColumnInfo(name = "is_terms_of_use_consented") val isTermsOfUseConsented: Boolean? = false,
        @ColumnInfo(name = "is_privacy_policy_consented") val isPrivacyPolicyConsented: Boolean? = false,
        @ColumnInfo(name = "is_email_verified") val isEmailVerify: Boolean,
        @ColumnInfo(name = "full_name") val fullName:String?,
    ) : TableEntity()


    /**
     * product_serial_no is both this table's key and the column Apu.parent_serial_no points at.
     * Non-null Kotlin types make every column here NOT NULL in the Room schema.
     */
    @Entity(tableName = "Camera")
    data class Camera(
        @ColumnInfo(name = "product_serial_no") @PrimaryKey(autoGenerate = false) val productSerialNo: String,
        @ColumnInfo(name = "status") val status: String,
        @ColumnInfo(name = "send_notification") val sendNotification: Boolean,
        @ColumnInfo(name = "access_provided_by") val accessProvidedBy: String,
        @ColumnInfo(name = "access_since") val accessSince: Long,
        @ColumnInfo(name = "camera_auth_key") val cameraAuthKey: String,
        @ColumnInfo(name = "display_image") val displayImage: String,
        @ColumnInfo(name = "display_name") val displayName: String,
        @ColumnInfo(name = "product_firmware_version") val productFirmwareVersion: String,
        @ColumnInfo(name = "wifi_name") val wifiName: String,
        @ColumnInfo(name = "djguser_id") val djgUserId: String,
        @ColumnInfo(name = "active") val active: Boolean,
        @ColumnInfo(name = "cydenia_user_id") val cydeniaUserId: String,
        @ColumnInfo(name = "product_code") val productCode: String,
        @ColumnInfo(name = "product_user_id") val productUserId: String,
        @ColumnInfo(name = "cydenia_password") val cydeniaPassword: String,
        @ColumnInfo(name = "djg_role_code") val djgRoleCode: String,
        @ColumnInfo(name = "paired_product_id") val pairedProductId: String,
        @ColumnInfo(name = "cydenia_info") val cydeniaInfo: String,
        @ColumnInfo(name = "user_settings") val productUserSettings: String,
        @ColumnInfo(name = "tek_camera_info") val tekCameraInfo: String,
        @ColumnInfo(name = "tek_token") val tekToken: String,
        @ColumnInfo(name = "tek_token_expires_at") val tekTokenExpiresAt: Long,
        @ColumnInfo(name = "is_current_user_owner") val isCurrentUserOwner: Boolean
    ) : TableEntity()

    /**
     * Each Apu row's parent_serial_no must match an existing Camera product_serial_no. Because of
     * CASCADE, any delete of that camera row also deletes its Apu rows. This includes the delete
     * SQLite performs when a conflicting insert uses REPLACE.
     */
    @Entity(
        tableName = "Apu",
        foreignKeys = [
            ForeignKey(
                entity = Camera::class,
                parentColumns = arrayOf("product_serial_no"),
                childColumns = arrayOf("parent_serial_no"),
                onDelete = ForeignKey.CASCADE
            )
        ]
    )
    /**
     * An Apu is keyed by its own serial, separate from its parent camera's. The empty-string
     * default for userSettings applies only when the object is built in Kotlin.
     */
    data class Apu(
        @ColumnInfo(name = "product_serial_no") @PrimaryKey(autoGenerate = false) val productSerialNo: String,
        @ColumnInfo(name = "djguser_id") val djgUserId: String,
        @ColumnInfo(name = "product_code") val productCode: String,
        @ColumnInfo(name = "parent_serial_no") val parentSerialNo: String,
        @ColumnInfo(name = "parent_id") val parentId: String,
        @ColumnInfo(name = "paired_product_id") val pairedProductId: String,
        @ColumnInfo(name = "tek_token") val tekToken: String,
        @ColumnInfo(name = "user_settings") val userSettings: String = "",
        @ColumnInfo(name = "active") val active: Boolean,
        @ColumnInfo(name = "battery_level") val batteryLevel: String,
        @ColumnInfo(name = "online_status") val onlineStatus: String,
    ) : TableEntity()


    /**
     * serverId is the key, so there is at most one token row per server id. Storing a new token
     * under the same id conflicts with the old one.
     */
    @Entity(tableName = "OAuth")
    data class OAuth(
        @PrimaryKey(autoGenerate = false) val serverId: Int,
        @ColumnInfo(name = "access_token") val accessToken: String,
        @ColumnInfo(name = "refresh_token") val refreshToken: String,
        @ColumnInfo(name = "scope") val scope: String,
        @ColumnInfo(name = "token_type") val tokenType: String,
        @ColumnInfo(name = "expires_at") val expiresAt: Long,
    ) : TableEntity()

    /**
     * This table uses the same fixed default id 0 as User, so it holds a single row unless
     * distinct ids are supplied.
     */
    @Entity(tableName = "CustomerSupportInfo")
    data class CustomerSupportInfo(
        @PrimaryKey(autoGenerate = false) val id: Int = 0,
        @ColumnInfo(name = "faq_link") val faqLink: String,
        @ColumnInfo(name = "troubleshoot_link") val troubleshootLink: String,
        @ColumnInfo(name = "message_phone_number") val messagePhoneNumber: String,
        @ColumnInfo(name = "call_phone_number") val callPhoneNumber: String
    ) : TableEntity()

    /**
     * With autoGenerate, an id of 0 is treated as unset and SQLite assigns the next rowid. On a
     * fresh table, three inserts of Log(log = "...") receive ids 1, 2 and 3.
     */
    @Entity(tableName = "Log")
    data class Log(
        @PrimaryKey(autoGenerate = true) val id: Int = 0,
        @ColumnInfo(name = "log") val log: String
    ) : TableEntity()

    /**
     * The key spans camera, start second and source. The same camera and start second reported by
     * two different sources make two rows, while a repeat from the same source conflicts.
     */
    @Entity(tableName = "BabyMoment",
        primaryKeys = ["camera_product_no","start_time_sec","source"],
        )
    /**
     * No foreign key is declared here, so deleting a Camera leaves its BabyMoment rows in place.
     */
    data class BabyMoment(
        @ColumnInfo(name = "camera_product_no") val cameraProductNo: String,
        @ColumnInfo(name = "start_time_sec") val startTimeSec: Long,
        @ColumnInfo(name = "end_time_sec") val endTimeSec: Long,
        @ColumnInfo(name = "type") val type:  String,
        @ColumnInfo(name = "is_member_moment")val isMemberMoment:Boolean,
        @ColumnInfo(name = "image_url") val imageUrl:String,
        @ColumnInfo(name = "source") val source:String,
        @ColumnInfo(name = "video_url") val videoUrl:String,
        @ColumnInfo(name = "local_video_uri") val localVideoUri:String,
    ):TableEntity()




}
