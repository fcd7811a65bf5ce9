/*
 * Binds four thread-scheduling singletons: one pair for domain work and a separate pair for the
 * logger.
 */
package com.dratano.babymonitor.di

import app.di.definitions.IoThreadFactory
import app.di.definitions.JobExecutorFactory
import app.di.definitions.NewThreadFactory
import app.di.definitions.UiThreadFactory
import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.logger.executor.LoggerExecutionThread
import com.dratano.babymonitor.logger.executor.LoggerPostExecutionThread
import org.koin.dsl.module

val executorsModule = module {
    singleOf<PostExecutionThread>(UiThreadFactory)
    singleOf<ThreadExecutor>(JobExecutorFactory)
    // The logger pair is keyed by its own types, so requesting it never yields the domain
    // executors above.
    singleOf<LoggerPostExecutionThread>(NewThreadFactory)
    singleOf<LoggerExecutionThread>(IoThreadFactory)
}
