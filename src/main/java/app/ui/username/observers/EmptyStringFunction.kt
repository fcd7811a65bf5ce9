/*
 * Callback for a nullable string that does nothing, passed by UserNameResultObserver as the third
 * argument to parseResultWithProgress.
 */
package app.ui.username.observers

val emptyStringFunction: (String?) -> Unit = {}
