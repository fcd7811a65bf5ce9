/*
 * Receiver lambda for an Intent that does nothing, so applying it leaves the intent unchanged.
 */
package app.ui.newdevice.observers

import android.content.Intent

val emptyIntentConfigurer: Intent.() -> Unit = {}
