package com.dratano.babymonitor.di

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.logger.executor.LoggerExecutionThread
import com.dratano.babymonitor.logger.executor.LoggerPostExecutionThread
import org.koin.dsl.module

/**
 * The logger executor types are bound apart from the domain ones, so each side gets its own
 * instances.
 */
val executorsModule = module {
    single<PostExecutionThread> { PostExecutionThread() }
    single<ThreadExecutor> { ThreadExecutor() }
    single<LoggerPostExecutionThread> { LoggerPostExecutionThread() }
    single<LoggerExecutionThread> { LoggerExecutionThread() }
}
