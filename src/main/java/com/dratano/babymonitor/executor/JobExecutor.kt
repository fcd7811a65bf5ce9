/*
 * Runs submitted Runnables on a thread pool behind the ThreadExecutor interface, rejecting null
 * tasks and naming each pool thread with a running counter.
 */
package com.dratano.babymonitor.executor

import com.dratano.babymonitor.domain.executor.ThreadExecutor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

open class JobExecutor : ThreadExecutor {

    private val taskQueue = LinkedBlockingQueue<Runnable>()
    private val threadFactory = JobThreadFactory()
    /**
     * With an unbounded queue, tasks arriving while the three core threads are busy wait in the
     * queue rather than starting new threads.
     */
    private val threadPool = ThreadPoolExecutor(3, 5, 10, keepAliveTimeUnit, taskQueue, threadFactory)


    override fun execute(runnable: Runnable?) {
        requireNotNull(runnable) { "Runnable to execute cannot be null" }
        threadPool.execute(runnable)
    }

    companion object {

        private val keepAliveTimeUnit = TimeUnit.SECONDS

    }

    class JobThreadFactory : ThreadFactory {

        private var threadNumber = 0

        override fun newThread(runnable: Runnable): Thread {
            // Yields android_0, android_1 and so on.
            return Thread(runnable, StringBuilder("android_").append(threadNumber++).toString())
        }
    }

}
