package app.ui.privacy.terms.optin

/**
 * Buttons of the marketing opt-out confirmation: id 0 is "no thanks" and saves the opt-out, id 1
 * is "sign me up" and saves the opt-in; any other id throws NullPointerException.
 */
internal class MarketingDialogButtonListener(
  val branch: Int,
  val observer: MarketingDisableObserver,
  val language: String,
  val deviceUuid: String
) : Function0<Unit> {
  override operator fun invoke(): Unit {
    val activity = this.observer.activity
    when (this.branch) {
      0 -> activity.viewModel.updatePrivacyPreferences(false, activity.userId, this.language, this.deviceUuid)
      1 -> activity.viewModel.updatePrivacyPreferences(true, activity.userId, this.language, this.deviceUuid)
      else -> throw NullPointerException()
    }
    return Unit
  }
}
