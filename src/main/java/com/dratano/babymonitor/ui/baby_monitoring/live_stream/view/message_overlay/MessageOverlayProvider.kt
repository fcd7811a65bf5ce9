package com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay

/**
 * The states an overlay shows for each camera situation; an overlay may pass other states for any
 * of them.
 */
open class MessageOverlayProvider(
    val noneOverlay: MessageOverlayState = MessageOverlayState.NONE,
    val offlineOverlay: MessageOverlayState = MessageOverlayState.OFFLINE,
    val noAccessOverlay: MessageOverlayState = MessageOverlayState.NO_ACCESS,
    val noInternetOverlay: MessageOverlayState = MessageOverlayState.NO_INTERNET,
    val standbyForAdminOverlay: MessageOverlayState = MessageOverlayState.STANDBY_FOR_ADMIN,
    val standbyForViewerOverlay: MessageOverlayState = MessageOverlayState.STANDBY_FOR_VIEWER
)
