package com.dratano.babymonitor.executor

import com.dratano.babymonitor.domain.executor.ThreadExecutor

/**
 * Runs each task at once on the calling thread, for work that is already off the main thread.
 */
class SynchronousExecutor : ThreadExecutor {

    override fun execute(runnable: Runnable?) {
        requireNotNull(runnable) { "Runnable to execute cannot be null" }
        runnable.run()
    }
}
