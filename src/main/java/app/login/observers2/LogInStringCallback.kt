package app.login.observers2

/**
 * No-op: this callback ignores the failure message string.
 */
val onEmailLoginFailed: (String) -> Unit = {}
