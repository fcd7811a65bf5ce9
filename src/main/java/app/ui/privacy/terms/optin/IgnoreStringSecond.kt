/*
 * A string callback that ignores its value on both branches, offered as two reusable instances.
 */
package app.ui.privacy.terms.optin

class IgnoreStringSecond(val branch: Int) : Function1<String?, Unit>  {
  override operator fun invoke(p1: String?): Unit {
    when (this.branch) {
      // both variants ignore the value they receive
      0, 1 -> {
      }
      else -> throw NullPointerException()
    }
    return Unit
  }

  /**
   * The zero and one instances are interchangeable in behaviour, and neither reads its argument.
   */
  companion object {
    val ZERO_INSTANCE: IgnoreStringSecond = IgnoreStringSecond(0)

    val ONE_INSTANCE: IgnoreStringSecond = IgnoreStringSecond(1)
  }
}
