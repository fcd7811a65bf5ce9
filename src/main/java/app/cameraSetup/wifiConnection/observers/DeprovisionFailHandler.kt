/*
 * Shows the deprovision-fail dialog on the observer's activity for both branch 0 and branch 1, and
 * ignores the string argument.
 */
package app.cameraSetup.wifiConnection.observers

class DeprovisionFailHandler(
  val branch: Int,
  val host: ProgressResultObserver
) : Function1<String?, Unit>  {
  override operator fun invoke(p1: String?): Unit {
    when (this.branch) {
      0, 1 -> this.host.activity.showDeprovisionFailDialog()
      else -> throw NullPointerException()
    }
    return Unit
  }
}
