/*
 * Holds a no-op action that LogInValidationErrorObserver runs when the error dialog's OK is
 * pressed.
 */
package app.login.observers

val onValidationErrorOkClick: () -> Unit = {}
