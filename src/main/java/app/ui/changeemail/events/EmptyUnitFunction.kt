/*
 * Shared no-argument callback that does nothing, used by ChangeEmailErrorDialogObserver for the
 * dialog's callback.
 */
package app.ui.changeemail.events

val emptyUnitFunction = {}
