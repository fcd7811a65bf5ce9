package app.ui.privacy.terms.optin

/**
 * Message handlers of the marketing preference result on the opt-in screen; both ignore the text
 * they receive. Any id other than 0 or 1 throws NullPointerException.
 */
class OptInDialogTexts(val branch: Int) : Function1<String?, Unit> {
  override operator fun invoke(p1: String?): Unit {
    when (this.branch) {
      0, 1 -> {
      }
      else -> throw NullPointerException()
    }
    return Unit
  }

  companion object {
    val onError: OptInDialogTexts = OptInDialogTexts(0)

    val onComplete: OptInDialogTexts = OptInDialogTexts(1)
  }
}
