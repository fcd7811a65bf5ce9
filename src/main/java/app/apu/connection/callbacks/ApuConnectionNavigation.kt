/*
 * Packs a BaseApuConnectionActivity and a fixed branch id into a no-argument callback, so one
 * class can supply two different close actions.
 */
package app.apu.connection.callbacks

import com.dratano.babymonitor.ext.launchActivity
import com.dratano.babymonitor.ui.apu_setup.connection.BaseApuConnectionActivity
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportActivity

class ApuConnectionNavigation(
  val branch: Int,
  val activity: BaseApuConnectionActivity
) : Function0<Unit>  {
  override operator fun invoke(): Unit {
    // Any id other than 0 or 1 throws NullPointerException on every call.
    when (this.branch) {
      0 -> this.activity.finish()
      1 -> {
        // Both ids close this activity; only id 1 opens help and support before finishing.
        this.activity.launchActivity<HelpAndSupportActivity>()
        this.activity.finish()
      }
      else -> throw NullPointerException()
    }
    return Unit
  }
}
