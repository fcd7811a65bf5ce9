/*
 * Decides whether a baby moment's video link needs replacing. It reads the signing time and the
 * lifetime in seconds from the X-Amz-Date and X-Amz-Expires query parameters.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video

import android.net.Uri
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ext.parseBabyMomentUrlCreationDate
import com.dratano.babymonitor.logger.util.getCurrentUtcDate
import java.util.concurrent.TimeUnit

fun DomainEntity.BabyMoment.isBabyMomentUrlInvalidOrExpired(): Boolean {
    if (this.videoUrl.isNullOrBlank()) {
        return true
    }
    // A missing parameter, an unparsable date or a non-numeric lifetime all count as expired.
    // False is returned only for a URL that could be checked in full.
    return try {
        val videoUri = Uri.parse(this.videoUrl)
        val videoCreationDate = videoUri.getQueryParameter("X-Amz-Date")?.parseBabyMomentUrlCreationDate()
        val validityStringSeconds = videoUri.getQueryParameter("X-Amz-Expires")

        if (videoCreationDate == null || validityStringSeconds.isNullOrEmpty()) {
            throw Exception("Cannot validate video URL")
        }

        val timeSinceCreation = getCurrentUtcDate().time - videoCreationDate.time
        // Signed 600 s ago with X-Amz-Expires=900 gives 600000 < 900000 ms, so the link is still
        // valid. At exactly 900 s it counts as expired.
        timeSinceCreation >= TimeUnit.SECONDS.toMillis(validityStringSeconds.toLong())
    } catch (exception: Exception) {
        true
    }
}
