/*
 * Holds a no-op callback, used as the success handler in LogInResultObserver.
 */
package app.login.observers

val onEmailLoginSuccess: (Unit) -> Unit = {}
