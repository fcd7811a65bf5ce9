/*
 * Converts domain BabyMoment entities into the UI info objects for video moments and snapshots,
 * and checks whether an ExoPlayer is still loading. Both toBabyMomentInfo and toSnapshotInfo start
 * from toBaseInfo, so camera number, start time, type and title are filled the same way in each.
 */
package com.dratano.babymonitor.ext

import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentType
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.SnapshotInfo
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentBaseInfo
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentInfo

/**
 * Idle counts as loading too, so a player with no prepared source reports true.
 */
fun ExoPlayer.isSourceLoading(): Boolean {
    return playbackState == Player.STATE_IDLE || playbackState == Player.STATE_BUFFERING
}

/**
 * A null videoUrl becomes an empty string, while localVideoUri passes through unchanged.
 */
fun DomainEntity.BabyMoment.toBabyMomentInfo(title: String = ""): BabyMomentInfo {
    return BabyMomentInfo(
        toBaseInfo(title),
        BabyMomentType.from(baseInfo.type),
        baseInfo.endTimeSec,
        videoUrl ?: "",
        localVideoUri
    )
}

fun DomainEntity.BabyMoment.toBaseInfo(title: String = ""): BabyMomentBaseInfo {
    return BabyMomentBaseInfo(
        cameraProductNo,
        baseInfo.startTimeSec,
        BabyMomentType.from(baseInfo.type),
        title
    )
}

fun DomainEntity.BabyMoment.toSnapshotInfo(title: String = ""): SnapshotInfo {
    return SnapshotInfo(
        toBaseInfo(title),
        Uri.parse(imageUrl)
    )
}
