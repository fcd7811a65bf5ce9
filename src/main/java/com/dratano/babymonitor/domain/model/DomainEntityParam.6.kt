package com.dratano.babymonitor.domain.model

/**
 * Sealed, so a `when` over these params can be exhaustive without an else branch.
 */
sealed class DomainEntityParam {

    data class UserAcceptance(val djdUserId: String,
                              val pairedProductId: String,
                              val deviceToken: String,
                              val status: String) : DomainEntityParam() {
        /**
         * Overriding replaces the generated toString, so a property added to the constructor is
         * left out here unless it is also appended by hand. The same holds for every subclass
         * below.
         */
        override fun toString(): String {
            val sb = StringBuilder()
            // Output keeps the generated shape, Name(a=x, b=y), with fields in constructor order,
            // e.g. "UserAcceptance(djdUserId=u1, pairedProductId=p1, deviceToken=t1, status=ok)".
            sb.append("UserAcceptance(")
            sb.append("djdUserId=").append(djdUserId)
            sb.append(", pairedProductId=").append(pairedProductId)
            sb.append(", deviceToken=").append(deviceToken)
            sb.append(", status=").append(status)
            sb.append(')')
            return sb.toString()
        }
    }

    data class ManualFirmwareStatus(val djdUserId: String,
                                    val cameraSerial: String,
                                    val requestedVersion: String) : DomainEntityParam() {
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("ManualFirmwareStatus(")
            sb.append("djdUserId=").append(djdUserId)
            sb.append(", cameraSerial=").append(cameraSerial)
            sb.append(", requestedVersion=").append(requestedVersion)
            sb.append(')')
            return sb.toString()
        }
    }

    data class DorelNotificationUpdatedFw(val djdUserId: String,
                                          val cameraSerial: String,
                                          val newVersion: String,
                                          val updateDate: Long,
                                          val deviceToken: String) : DomainEntityParam() {
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("DorelNotificationUpdatedFw(")
            sb.append("djdUserId=").append(djdUserId)
            sb.append(", cameraSerial=").append(cameraSerial)
            sb.append(", newVersion=").append(newVersion)
            // updateDate is appended as the raw Long, not as a formatted date.
            sb.append(", updateDate=").append(updateDate)
            sb.append(", deviceToken=").append(deviceToken)
            sb.append(')')
            return sb.toString()
        }
    }

    data class Events(
        val dorelToken: String,
        val seconds: Long,
        val deviceTokenId: String,
        val djgUserId: String,
        val pageOffset: Int,
        val startTime: Long,
        val productNo: String,
        val maxCount: Int) : DomainEntityParam() {

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("Events(")
            sb.append("dorelToken=").append(dorelToken)
            sb.append(", seconds=").append(seconds)
            sb.append(", deviceTokenId=").append(deviceTokenId)
            sb.append(", djgUserId=").append(djgUserId)
            sb.append(", pageOffset=").append(pageOffset)
            sb.append(", startTime=").append(startTime)
            sb.append(", productNo=").append(productNo)
            sb.append(", maxCount=").append(maxCount)
            sb.append(')')
            return sb.toString()
        }
    }

}
