package com.dratano.babymonitor.data.model

/**
 * Sealed, so a when over DataEntity must list every subtype below; adding a subtype breaks any
 * exhaustive when that has no else branch.
 */
sealed class DataEntity {

    /**
     * djUserIds is nullable, so readers must handle null apart from an empty list.
     */
    data class Event(
            val djUserIds: List<String>?,
            val utcTime: Long,
            val subType: String,
            val id: Long,
            val sensitivity: Int,
            val type: String,
            val productNo: String,
            val dateAdded: Long
    ) : DataEntity()

    data class Events(
            val truncated: Boolean,
            val events: List<Event>
    ) : DataEntity()

    data class EventPreview(
            val contiguous: Int,
            val url: String,
            val utcTime: Long,
            val productNo: String,
            val key: String,
            val duration: Int,
            val id: Long
    ) : DataEntity()

    data class EventPreviews(
            val previews: List<EventPreview>,
            val truncated: Boolean
    ) : DataEntity()

    data class BabyMoment(
        val cameraProductNo: String,
        val source: String,
        val imageUrl: String,
        val startTimeSec: Long,
        val endTimeSec: Long,
        val type: String,
        val isMemberMoment: Boolean,
        val videoUrl: String,
        val localVideoUri: String
    ) : DataEntity()
}
