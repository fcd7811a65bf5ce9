/*
 * Base activity that all screens build on, typed by their data-binding class. onCreate applies the
 * saved theme, registers the logout and camera-removal receivers, inflates the layout from
 * getLayoutRes and hooks the optional keyboard listener before subclasses subscribe to view
 * models. The lifecycle methods keep the registrations and the isStarted flag in step, so alerts
 * raised while stopped wait in pendingTaskExecutor until onStart. parseResultWithProgress maps
 * each ResultWrapper status to a callback and shows or hides one shared progress dialog.
 */
package com.dratano.babymonitor.ui

import app.ui.actions.CameraRemovedAction
import app.ui.actions.FeedbackAlertAction
import app.ui.actions.LoggedOutMessageAction
import app.ui.actions.OpenFeedbackPageAction
import app.ui.actions.OpenPlayStoreAction
import app.ui.actions.RateUsAlertAction
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.analytics.Analytics
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.ext.applyTheme
import com.dratano.babymonitor.ext.getCurrentLocale
import com.dratano.babymonitor.log.setUpCrashlyticsUserInfo
import com.dratano.babymonitor.push_notifications.broadcasts.CameraUpdatesBroadcast
import com.dratano.babymonitor.push_notifications.broadcasts.FeedbackBroadcast
import com.dratano.babymonitor.push_notifications.broadcasts.LogoutLocalBroadcast
import com.dratano.babymonitor.remote_config.SafetyRemoteConfig
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.dialog.ProgressDialog
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.dratano.babymonitor.utils.DialogUtils
import com.dratano.babymonitor.utils.PendingTaskExecutor
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.koin.android.ext.android.getKoin
import java.lang.ref.WeakReference

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {
	
	lateinit var binding: B
	/**
	 * Stays 0 until onCreate reads it from resources, near its end.
	 */
	var defaultDuration: Long = 0
	
	/**
	 * Holds the theme in force for this instance; it is compared against the stored preference to
	 * decide on a recreate.
	 */
	lateinit var currentTheme: AppTheme
		private set
	
	val pendingTaskExecutor = PendingTaskExecutor()
	
	val cameraUpdatesBroadcast = CameraUpdatesBroadcast()
	
	private val logoutLocalBroadcast = LogoutLocalBroadcast()
	
	val preferenceManager by lazy {
		this.getKoin().rootScope.get<SharedPreferenceManager>()
	}
	
	private val safetyRemoteConfig by lazy {
		getKoin().rootScope.get<SafetyRemoteConfig>()
	}
	
	/**
	 * Keeps this activity only weakly, so holding it does not keep a destroyed screen in memory.
	 */
	val logoutHandler = ActivityReference(WeakReference(this))
	
	/**
	 * Created lazily; its first use comes from the keyboard listener callback, and it posts
	 * onKeyboardVisibilityEvent as a later message rather than running it inside that callback.
	 */
	private val keyboardHandler by lazy {
		Handler()
	}
	
	private val progressDialog by lazy {
		// A dialog restored by the fragment manager is reused. Not cancelable, so the user cannot
		// close it; it closes through dismissProgressDialog.
		((supportFragmentManager.findFragmentByTag("ProgressDialog") as? ProgressDialog) ?: ProgressDialog())
			.apply { isCancelable = false }
	}
	
	abstract fun getLayoutRes(): Int
	
	open fun subscribeToViewModel() {}
	open fun useAnimation(): Boolean = true
	open fun useKeyboardListener(): Boolean = false
	open fun onKeyboardVisibilityEvent(keyboardScreenInfo: KeyboardScreenInfo) {}
	
	@AnimRes
	open fun getEnterAnim(): Int {
		return R.anim.slide_in_left
	}
	
	@AnimRes
	open fun getExitAnim(): Int {
		return R.anim.slide_out_left
	}
	
	@AnimRes
	open fun getBackOpenAnim(): Int {
		return R.anim.slide_in_right
	}
	
	@AnimRes
	open fun getBackCloseAnim(): Int {
		return R.anim.slide_out_right
	}
	
	open fun getAnalyticsScreenName(): String? = null
	
	override fun onCreate(savedInstanceState: Bundle?) {
		// The theme is applied before super.onCreate and before the layout is inflated, so the
		// inflated views pick it up.
		currentTheme = AppTheme.from(preferenceManager.appTheme)
		applyTheme(currentTheme)
		super.onCreate(savedInstanceState)
		safetyRemoteConfig.refreshIfNeeded(this.getCurrentLocale())
		logoutLocalBroadcast.registerReceiver(this, LoggedOutMessageAction(this))
		// Close screens bound to a camera once that camera is removed
		cameraUpdatesBroadcast.registerRemoveCamera(this, CameraRemovedAction(this))
		setUpCrashlyticsUserInfo(preferenceManager.userId)
		// The binding's lifecycleOwner is set so LiveData bound in the layout updates with this
		// activity's lifecycle.
		binding = DataBindingUtil.setContentView<B>(this, getLayoutRes()).apply {
			lifecycleOwner = this@BaseActivity
		}
		
		if (useAnimation()) {
			overridePendingTransition(getEnterAnim(), getExitAnim())
		}
		
		if (useKeyboardListener()) {
			KeyboardVisibilityEvent.setEventListener(this, this,
				object : KeyboardVisibilityEventListener {
					override fun onVisibilityChanged(isOpen: Boolean) {
						val keyboardScreenInfo = KeyboardScreenInfo.of(this@BaseActivity, isOpen)
						keyboardHandler.post { onKeyboardVisibilityEvent(keyboardScreenInfo) }
					}
					
				})
		}
		
		defaultDuration = resources.getInteger(R.integer.animation_duration_default).toLong()
		// This runs last, so subclasses can rely on binding, currentTheme and defaultDuration
		// being set.
		subscribeToViewModel()
	}
	
	/**
	 * The isInitialized check covers calls made before onCreate has set currentTheme. If the
	 * stored preference differs from the current theme, for example current light and stored dark,
	 * the screen is recreated.
	 */
	private fun recreateIfThemeChanged() {
		if (::currentTheme.isInitialized) {
			val themeFromPrefs = AppTheme.from(preferenceManager.appTheme)
			if (currentTheme != themeFromPrefs) {
				recreate()
			}
		}
	}
	
	fun openLoginActivity() {
		MainLoginActivity.launch(this, false)
		finishAffinity()
	}
	
	fun showFeedbackDialog() {
		DialogUtils.getFeedbackOrRatingDialog(this, R.string.alert_feedback_requested_message, OpenFeedbackPageAction(this))
			.show(supportFragmentManager, BaseDialog.TAG)
	}
	
	fun showRateUsDialog() {
		DialogUtils.getFeedbackOrRatingDialog(this, R.string.alert_rating_requested_message, OpenPlayStoreAction(this))
			.show(supportFragmentManager, BaseDialog.TAG)
	}
	
	/**
	 * This unregisters the two receivers that onCreate registered.
	 */
	override fun onDestroy() {
		logoutLocalBroadcast.unregisterReceiver(this)
		cameraUpdatesBroadcast.unregisterReceiver(this)
		super.onDestroy()
	}
	
	override fun onResume() {
		// A theme changed on another screen while this one sat in the back stack is picked up
		// here, before the screen shows again.
		recreateIfThemeChanged()
		super.onResume()
		getAnalyticsScreenName()?.let { Analytics.from(this).sendScreenName(this, it) }
	}
	
	override fun onStart() {
		super.onStart()
		// The feedback receivers are active only between onStart and onStop, so their alerts reach
		// a visible screen.
		FeedbackBroadcast.registerReceiver(this, FeedbackAlertAction(this), RateUsAlertAction(this))
		isStarted = true
		// This flushes work that safeShowAlert deferred while the activity was stopped.
		pendingTaskExecutor.executeAndClearAll()
	}
	
	override fun onStop() {
		super.onStop()
		FeedbackBroadcast.unregisterReceiver(this)
		isStarted = false
	}
	
	/**
	 * currentTheme is set first, so the check against the still-old preference triggers recreate.
	 * The preference is written after the call returns, and the new instance's onCreate reads it
	 * back.
	 */
	fun changeTheme(appTheme: AppTheme) {
		currentTheme = appTheme
		recreateIfThemeChanged()
		preferenceManager.appTheme = currentTheme.themeName
	}
	
	open fun isDestroyWhenRemoveCamera(cameraSerialNo: String): Boolean = false
	
	fun dismissProgressDialog() {
		if (progressDialog.isAdded) progressDialog.dismiss()
	}
	
	override fun finish() {
		super.finish()
		if (useAnimation()) {
			overridePendingTransition(getBackOpenAnim(), getBackCloseAnim())
		}
	}
	
	/**
	 * This restarts the screen by finishing it and starting its own intent, with the transition
	 * animation suppressed by the flag.
	 */
	fun forceChangeTheme(appTheme: AppTheme) {
		currentTheme = appTheme
		val intent = intent
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
		finish()
		startActivity(intent)
	}
	
	/**
	 * With two or more ids, the animations are combined in a set that shares one interpolator.
	 * With exactly one id, it is loaded directly. At least one id is needed.
	 */
	fun getAnimation(resInt: IntArray, afterFill: Boolean = false): Animation {
		if (resInt.size > 1) {
			val set = AnimationSet(true)
			resInt.forEach {
				set.addAnimation(AnimationUtils.loadAnimation(this@BaseActivity, it))
			}
			set.fillAfter = afterFill
			return set
		} else {
			val animation = AnimationUtils.loadAnimation(this@BaseActivity, resInt[0])
			animation.fillAfter = afterFill
			return animation
		}
	}
	
	fun getDisplayMetrics(): DisplayMetrics {
		val metrics = DisplayMetrics()
		windowManager.defaultDisplay.getMetrics(metrics)
		return metrics
	}
	
	override fun onBackPressed() {
		super.onBackPressed()
		if (useAnimation()) {
			overridePendingTransition(getBackOpenAnim(), getBackCloseAnim())
		}
	}
	
	/**
	 * Declared inner, so it also holds an implicit reference to the enclosing activity.
	 */
	inner class ActivityReference(val activityRef: WeakReference<BaseActivity<B>>)
	
	var isStarted = false
	
	fun <T> parseResultWithProgress(
		it: ResultWrapper<T>,
		success: (networkResult: T?) -> Unit,
		error: (error: String?) -> Unit = {},
		errorIntMessage: (error: Int) -> Unit = {},
		errorTitleAndMessage: (title: Int, message: Int) -> Unit = { _, _ -> },
		loading: () -> Unit = {},
		failure: (error: String?) -> Unit = {},
		showProgress: Boolean = true,
	) {
		// Each status except LOADING hides the progress dialog when showProgress is set, before
		// calling its callback.
		when (it.status) {
			ResultWrapper.Status.SUCCESS -> {
				if (showProgress) {
					dismissProgressDialog()
				}
				success(it.data)
			}
			ResultWrapper.Status.ERROR -> {
				if (showProgress) {
					dismissProgressDialog()
				}
				// The error routing has a fixed priority. A non-zero title uses both resource ids,
				// and a null message falls back to messageRes. For example, title 0 with message
				// "x" calls error("x").
				if (it.title != 0)
					errorTitleAndMessage(it.title, it.messageRes)
				else
					if (it.message == null)
						errorIntMessage(it.messageRes)
					else
						error(it.message)
			}
			ResultWrapper.Status.LOADING -> {
				// showNow adds the dialog right away, so isAdded blocks a second copy on repeated
				// LOADING results. The tag must match the one progressDialog looks up.
				if (showProgress && !progressDialog.isAdded && !isFinishing) {
					progressDialog.showNow(supportFragmentManager, "ProgressDialog")
				}
				loading()
			}
			ResultWrapper.Status.FAILURE -> {
				if (showProgress) {
					dismissProgressDialog()
				}
				failure(it.message)
			}
		}
	}
	
	/**
	 * The action runs now if the activity is started. Otherwise it is stored under key for onStart
	 * to run.
	 */
	fun safeShowAlert(key: String, action: () -> Unit) {
		if (isStarted) {
			action()
		} else {
			pendingTaskExecutor.add(key, action)
		}
	}
}
