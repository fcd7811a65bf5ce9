package com.dratano.babymonitor.di

import com.dratano.babymonitor.local.mapper.LogMapper
import com.dratano.babymonitor.logger.LogInfoProvider
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.controller.LogController
import com.dratano.babymonitor.logger.local.LocalLoggerRepository
import com.dratano.babymonitor.logger.remote.LoggerTokenProvider
import com.dratano.babymonitor.logger.remote.RemoteLoggerRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * The repositories, the token provider and the controller take no arguments. Only the last three
 * bindings need the application context, so they require Koin to start with one.
 */
val loggerModule = module {

    single<RemoteLoggerRepository> {
        RemoteLoggerRepository()
    }

    single<LocalLoggerRepository> {
        LocalLoggerRepository()
    }

    single<LoggerTokenProvider> {
        LoggerTokenProvider()
    }

    single<LogController> {
        LogController()
    }

    single<LogInfoProvider> {
        LogInfoProvider(androidApplication())
    }

    single<LogMapper> {
        LogMapper(androidApplication())
    }

    single<Logger> {
        Logger(androidApplication())
    }
}
