/*
 * Holds a no-op callback taking a String, used as the failure handler in LogInResultObserver.
 */
package app.login.observers

val onEmailLoginFailed: (String) -> Unit = {}
