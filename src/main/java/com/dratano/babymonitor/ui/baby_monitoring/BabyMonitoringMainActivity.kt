/*
 * Shows the live view of one camera. The camera's CameraInfo arrives as the "CAMERA_INFO" extra
 * and must be present when the activity is created. Navigation runs through a FragmentController
 * whose root is a BabyMonitoringFragment for that camera, and back presses, new intents and state
 * restore all act on its stacks. The view model raises events, and subscribeToViewModel hands each
 * one to an observer built with this activity, so the observer can call public methods such as
 * saveSnapshot or onCameraOnlineStatusChanged. Status changes that arrive while the activity is
 * stopped are queued as named tasks, and notificationOpenMode carries a choice from onNewIntent to
 * the next onResume.
 */
package com.dratano.babymonitor.ui.baby_monitoring

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.apptentive.android.sdk.Apptentive
import com.dratano.babymonitor.R
import com.dratano.babymonitor.enums.CameraConnectionStatus
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ext.launchActivityClearTop
import com.dratano.babymonitor.log.setUpCrashlyticsCameraInfo
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.model.details.livestream.LivestreamInfo
import com.dratano.babymonitor.ui.BackPressSensitive
import com.dratano.babymonitor.ui.BaseActivity
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentType
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.SnapshotInfo
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentBaseInfo
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo
import com.dratano.babymonitor.ui.dashboard.DashboardActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils
import com.dratano.babymonitor.utils.FRAGMENT_POP_TRANSITION
import com.dratano.babymonitor.utils.FragmentController
import com.dratano.babymonitor.utils.media.MediaHelper
import com.dratano.babymonitor.utils.network.NetworkInfo
import com.dratano.babymonitor.utils.network.NetworkReceiver
import com.dratano.babymonitor.utils.network.getConnectionType
import app.monitoring.observers.BabyMonitoringBackObserver
import app.monitoring.observers.BabyMomentViewerObserver
import app.monitoring.observers.CameraStatusForwarder
import app.monitoring.observers.CameraStatusObserver
import app.monitoring.observers.LaunchDashboardAction
import app.monitoring.observers.LoginRedirectObserver
import app.monitoring.observers.MicrophonePermissionObserver
import app.monitoring.observers.ResultStatusObserver
import app.monitoring.observers.SnapshotSaveObserver
import app.monitoring.observers.SnapshotViewerObserver
import app.monitoring.observers.StatisticsOpenObserver
import app.monitoring.observers.BabyMonitoringStopAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date
import java.util.concurrent.TimeUnit

class BabyMonitoringMainActivity : BaseActivity<ViewDataBinding>() {

  companion object {
    val classTag: String = BabyMonitoringMainActivity::class.java.name

    fun launch(context: Context, cameraInfo: CameraInfo) {
      val intent = Intent(context, BabyMonitoringMainActivity::class.java)
      // Uses the same key that onCreate reads, so any other launch path must also set it or
      // creation throws.
      intent.putExtra("CAMERA_INFO", cameraInfo)
      context.startActivity(intent, null)
    }
  }

  /**
   * Set only by a back press on the live fragment; onStop reads it to tell a user quit from a
   * system teardown in the log.
   */
  private var manuallyQuit: Boolean = false
  /**
   * Holds the offline dialog now shown, so a new alert can replace it and an ONLINE status can
   * close it; null when none is shown.
   */
  private var cameraOfflineAlert: BaseDialog? = null
  /**
   * Last value reported to networkListener; stays null until a report arrives, and onStop passes
   * it, possibly null, to getConnectionType.
   */
  private var networkInfo: NetworkInfo? = null
  /**
   * Set in onCreate and replaced in onNewIntent when a different camera is opened; reading it
   * before onCreate throws.
   */
  lateinit var cameraInfo: CameraInfo
  override fun getAnalyticsScreenName(): String = "livestream"
  val viewModel: BabyMonitoringMainViewModel by viewModel()
  val logger by inject<Logger>()
  val fragmentController: FragmentController =
      FragmentController(supportFragmentManager, R.id.container)
  val mediaHelper by lazy { MediaHelper(this) }
  /**
   * Written by onNewIntent and reset to NONE at the end of onResume, so each new intent causes at
   * most one navigation change.
   */
  var notificationOpenMode = NotificationOpenMode.NONE
  /**
   * Lazy, so it reflects only the intent that created the activity; later intents are checked in
   * onNewIntent.
   */
  val openedFromPushNotification by lazy {
    intent.extras?.getBoolean("IS_OPENED_FROM_PUSH_NOTIFICATION", false) ?: false
  }
  private val networkListener = object : NetworkReceiver.Listener {
    override fun onNetworkInfoChanged(networkInfo: NetworkInfo) {
      this@BabyMonitoringMainActivity.networkInfo = networkInfo
    }
  }

  override fun getLayoutRes(): Int = R.layout.activity_baby_monitoring_main

  fun checkLoggedOutOnPushOpen() {
    if (openedFromPushNotification) viewModel.checkIfUserLoggedOut()
  }

  fun saveSnapshot(bitmap: Bitmap) {
    val snapshotPath: Uri? = mediaHelper.saveImage(bitmap)
    // Whole seconds, truncated: 5,999 ms gives 5 s. The image is saved first, and its Uri, which
    // may be null, is passed on as is.
    val createdAt: Long = TimeUnit.MILLISECONDS.toSeconds(Date().time)
    val baseInfo =
        BabyMomentBaseInfo(cameraInfo.cameraProductNo, createdAt, BabyMomentType.LOCAL, cameraInfo.cameraName)
    val snapshotInfo = SnapshotInfo(baseInfo, snapshotPath)
    viewModel.saveAndOpenSnapshot(snapshotInfo)
  }

  fun initRootFragment() {
    // Builds a fresh live fragment for the current cameraInfo; used on first creation and when
    // onResume reloads for a different camera.
    fragmentController.rootFragments = listOf(BabyMonitoringFragment.newInstance(cameraInfo))
    fragmentController.initialize()
  }

  fun showCameraOfflineAlert() {
    val alertMessage = AlertInfo(
        message = getString(R.string.alert_monitor_is_offline_message_format, cameraInfo.cameraName))
    // The previous dialog is dismissed first, so repeated offline reports never stack two dialogs;
    // confirming returns to DashboardActivity with the stack cleared above it.
    cameraOfflineAlert?.dismiss()
    cameraOfflineAlert =
        DialogUtils.getReturnToDashboardDialog(alertMessage) {
          launchActivityClearTop<DashboardActivity>()
        }.also { it.show(supportFragmentManager, classTag) }
  }

  fun dismissCameraOfflineAlert() {
    cameraOfflineAlert?.dismiss()
    // Clearing the field makes a second call a no-op.
    cameraOfflineAlert = null
  }

  // While the activity is not started, the alert change is queued until it is
  fun onCameraOnlineStatusChanged(status: CameraConnectionStatus) {
    when (status) {
      CameraConnectionStatus.OFFLINE -> {
        if (isStarted) {
          viewModel.shutDownStreaming()
          showCameraOfflineAlert()
        }
        else {
          // Removing the opposite task keeps only the latest status: OFFLINE then ONLINE while
          // stopped leaves only the dismiss task to run once started.
          pendingTaskExecutor.remove("TASK_DISMISS_CAMERA_OFFLINE_ALERT")
          pendingTaskExecutor.add("TASK_CAMERA_OFFLINE_ALERT", BabyMonitoringStopAction(0, this))
        }
      }
      CameraConnectionStatus.ONLINE -> {
        if (isStarted) dismissCameraOfflineAlert()
        else {
          pendingTaskExecutor.remove("TASK_CAMERA_OFFLINE_ALERT")
          pendingTaskExecutor.add("TASK_DISMISS_CAMERA_OFFLINE_ALERT") { dismissCameraOfflineAlert() }
        }
      }
    }
  }

  override fun isDestroyWhenRemoveCamera(cameraSerialNo: String): Boolean {
    // Acts only when the removed serial matches this camera's product number: streaming stops and
    // the dialog is shown through safeShowAlert under its task key. Returns false in every case.
    if (cameraInfo.cameraProductNo == cameraSerialNo) {
      viewModel.shutDownStreaming()
      safeShowAlert("TASK_CAMERA_REMOVED_ALERT") {
        val alertInfo =
            AlertInfo(message = getString(R.string.alert_monitor_is_not_available_message))
        DialogUtils
            .getReturnToDashboardDialog(alertInfo, LaunchDashboardAction(this))
            .show(supportFragmentManager, classTag)
      }
    }
    return false
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // A granted write-storage request retries saving the bitmap held by onSnapshotReadyEvent; a
    // refusal or an empty event does nothing, and other request codes go to super.
    if (requestCode == RequestCode.WRITE_EXTERNAL_STORAGE.requestCode) {
      if (resultCode == Activity.RESULT_OK) viewModel.onSnapshotReadyEvent.value?.let { saveSnapshot(it) }
    } else super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onBackPressed() {
    val frag = fragmentController.getCurrentFrag()
    // On the live fragment the back press leaves the activity. Otherwise the fragment is told
    // first if it handles back presses, the streaming volume is readjusted when stack 0 is
    // current, and then the current stack is popped.
    if (frag is BabyMonitoringFragment) {
      manuallyQuit = true
      super.onBackPressed()
    }
    else {
      if (frag is BackPressSensitive) frag.onBackPressed()
      if (fragmentController.currentStackIndex == 0) viewModel.adjustStreamingVolumeByConfig()
      fragmentController.popFragmentsFromCurrentStack(popAnimation = FRAGMENT_POP_TRANSITION)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must be set before the following calls, which all read cameraInfo; a missing extra throws.
    cameraInfo = intent?.extras?.getParcelable("CAMERA_INFO")
        ?: throw IllegalArgumentException("CAMERA_INFO must be passed to $classTag")
    setUpCrashlyticsCameraInfo(cameraInfo)
    checkLoggedOutOnPushOpen()
    cameraUpdatesBroadcast.registerCameraOnlineStatus(this, CameraStatusForwarder(this))
    NetworkReceiver(networkListener)

    viewModel.init(cameraInfo.cameraProductNo)
    // On recreation the controller restores the stacks written in onSaveInstanceState instead of
    // adding a second root.
    if (savedInstanceState == null) initRootFragment()
    else fragmentController.onRestoreInstanceState(savedInstanceState)
  }

  override fun onNewIntent(intent: Intent?) {
    // Runs before onResume when the activity is reused. The same product number gives
    // RETURN_TO_ROOT, a different one swaps cameraInfo and gives RELOAD_MONITORING, and no camera
    // extra leaves the mode unchanged.
    if (intent?.extras?.getBoolean("IS_OPENED_FROM_PUSH_NOTIFICATION", false) == true) {
      viewModel.checkIfUserLoggedOut()
    }
    intent?.extras?.getParcelable<CameraInfo>("CAMERA_INFO")?.let { newCameraInfo ->
      notificationOpenMode = if (newCameraInfo.cameraProductNo != cameraInfo.cameraProductNo) {
        cameraInfo = newCameraInfo
        NotificationOpenMode.RELOAD_MONITORING
      }
      else NotificationOpenMode.RETURN_TO_ROOT
    }
    super.onNewIntent(intent)
  }

  override fun onResume() {
    super.onResume()
    // RELOAD_MONITORING rebuilds the root for the swapped camera; RETURN_TO_ROOT pops to the root
    // and fires moveToLivestreamPageEvent.
    when (notificationOpenMode) {
      NotificationOpenMode.RELOAD_MONITORING -> {
        fragmentController.clearStack()
        initRootFragment()
      }
      NotificationOpenMode.RETURN_TO_ROOT -> {
        fragmentController.returnToRootFragmentInCurrentStack()
        viewModel.moveToLivestreamPageEvent.call()
      }
      NotificationOpenMode.NONE -> {}
    }
    notificationOpenMode = NotificationOpenMode.NONE
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // The controller state is written before super, so it is in the bundle that onCreate reads
    // back.
    fragmentController.onSaveInstanceState(outState)
    super.onSaveInstanceState(outState)
  }

  override fun onStart() {
    super.onStart()
    // Set on start and cleared in onStop, so the screen is kept on only while the activity is
    // visible.
    window?.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
    window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    // Sends the "livestreamLaunched" event to the Apptentive SDK on every start, not only the
    // first.
    Apptentive.engage(this, "livestreamLaunched")
  }

  override fun onStop() {
    // Logs only when finishing, not when merely hidden; manuallyQuit picks the message, with the
    // camera, video quality and connection type attached.
    if (isFinishing) logger.i(
        "livestream",
        if (manuallyQuit) "Livestream connection manually quit" else "Livestream terminated by system",
        LivestreamInfo(
            cameraInfo.cameraProductNo,
            cameraInfo.videoQuality,
            networkInfo.getConnectionType()))
    window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    window?.clearFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
    super.onStop()
  }

  override fun onUserLeaveHint() {
    super.onUserLeaveHint()
    // Forwarded only when the live fragment is on top.
    if (fragmentController.getCurrentFrag() is BabyMonitoringFragment) {
      (fragmentController.getCurrentFrag() as BabyMonitoringFragment).onUserLeaveHint()
    }
  }

  override fun subscribeToViewModel() {
    // Each event is observed with this activity as lifecycle owner, and its observer gets the
    // activity so it can call back into the methods above.
    viewModel.apply {
      toPreviousScreenEvent.observe(this@BabyMonitoringMainActivity, BabyMonitoringBackObserver(this@BabyMonitoringMainActivity))
      openSnapshotScreenEvent.observe(this@BabyMonitoringMainActivity, SnapshotViewerObserver(this@BabyMonitoringMainActivity))
      openBabyMomentVideoEvent.observe(this@BabyMonitoringMainActivity, BabyMomentViewerObserver(this@BabyMonitoringMainActivity))
      onLoadingStatusUpdatedEvent.observe(this@BabyMonitoringMainActivity, ResultStatusObserver(this@BabyMonitoringMainActivity))
      onSnapshotReadyEvent.observe(this@BabyMonitoringMainActivity, SnapshotSaveObserver(this@BabyMonitoringMainActivity))
      onStartTalkingEvent.observe(this@BabyMonitoringMainActivity, MicrophonePermissionObserver(this@BabyMonitoringMainActivity))
      onUserLoggedOutEvent.observe(this@BabyMonitoringMainActivity, LoginRedirectObserver(this@BabyMonitoringMainActivity))
      onCameraOnlineStatusChangedEvent.observe(this@BabyMonitoringMainActivity, CameraStatusObserver(this@BabyMonitoringMainActivity))
      openStatisticsScreenEvent.observe(this@BabyMonitoringMainActivity, StatisticsOpenObserver(this@BabyMonitoringMainActivity))
    }
  }
}
