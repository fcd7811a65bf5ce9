/*
 * Completion action that does nothing when run.
 */
package video.downloading

import io.reactivex.functions.Action

object NoOpAction : Action {

    override fun run() {}

}
