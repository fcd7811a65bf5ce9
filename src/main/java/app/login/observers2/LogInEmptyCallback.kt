package app.login.observers2

/**
 * Nothing runs when OK is pressed on the validation error dialog.
 */
val onValidationErrorOkClick: () -> Unit = {}
