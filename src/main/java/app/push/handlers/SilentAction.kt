/*
 * Action that does nothing, used where a completion needs no handling.
 */
package app.push.handlers

import io.reactivex.functions.Action

class SilentAction : Action {
    override fun run() {}
    companion object {
        val instance = SilentAction()
    }
}
