/*
 * Shared handler that takes a nullable string and ignores it.
 */
package app.ui.login.newpassword

object NoOpStringHandler : (String?) -> Unit {
    override fun invoke(res: String?) {
        // intentionally blank
    }
}
