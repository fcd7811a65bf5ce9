/*
 * No-op completion action; callers share the single instance.
 */
package app.push.handlers

import io.reactivex.functions.Action

class SilentCompletionAction : Action {
    override fun run() {
    }

    companion object {
        val instance = SilentCompletionAction()
    }
}
