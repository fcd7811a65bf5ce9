/*
 * A string callback that does nothing on either branch, offered as two shared instances.
 */
package app.ui.privacy.terms

class IgnoreStringFirst(val branch: Int) : Function1<String?, Unit>  {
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
   * Both instances behave the same, so callers can reuse them instead of creating new ones.
   */
  companion object {
    val ZERO_INSTANCE: IgnoreStringFirst = IgnoreStringFirst(0)

    val ONE_INSTANCE: IgnoreStringFirst = IgnoreStringFirst(1)
  }
}
