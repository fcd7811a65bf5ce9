/*
 * Labels thumbnail loads with the string sent in failure logs.
 */
package com.dratano.babymonitor.utils.media

enum class ThumbnailType(val type: String) {
    DASHBOARD("dashboard"),
    BABY_MOMENTS("selrinia")
}
