package app.login.observers2

/**
 * No-op: a successful email login does nothing further in this callback.
 */
val onEmailLoginSuccess: (Unit) -> Unit = {}
