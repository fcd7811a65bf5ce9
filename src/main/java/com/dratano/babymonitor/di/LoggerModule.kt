/*
 * Wires the logging stack into Koin, each part as one shared instance: remote and local log
 * repositories, a token provider for the remote side, a controller, an info provider, a mapper and
 * the Logger itself. Koin resolves each definition's dependencies on first request, so the order
 * of declarations here does not limit the order of construction.
 */
package com.dratano.babymonitor.di

import app.di.definitions.LocalLoggerRepositoryDefinition
import app.di.definitions.LogControllerDefinition
import app.di.definitions.LogInfoProviderFactory
import app.di.definitions.LogMapperFactory
import app.di.definitions.LoggerFactory
import app.di.definitions.LoggerTokenProviderDefinition
import app.di.definitions.RemoteLoggerRepositoryDefinition
import com.dratano.babymonitor.local.mapper.LogMapper
import com.dratano.babymonitor.logger.LogInfoProvider
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.controller.LogController
import com.dratano.babymonitor.logger.local.LocalLoggerRepository
import com.dratano.babymonitor.logger.remote.LoggerTokenProvider
import com.dratano.babymonitor.logger.remote.RemoteLoggerRepository
import org.koin.dsl.module

/**
 * The log info provider needs the application context, so Koin must start with one.
 */
val loggerModule = module {

    singleOf<RemoteLoggerRepository>(RemoteLoggerRepositoryDefinition)

    singleOf<LocalLoggerRepository>(LocalLoggerRepositoryDefinition)

    singleOf<LoggerTokenProvider>(LoggerTokenProviderDefinition)

    singleOf<LogController>(LogControllerDefinition)

    singleOf<LogInfoProvider>(LogInfoProviderFactory)

    singleOf<LogMapper>(LogMapperFactory)

    singleOf<Logger>(LoggerFactory)
}
