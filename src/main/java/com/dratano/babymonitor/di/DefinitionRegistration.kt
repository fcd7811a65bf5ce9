package com.dratano.babymonitor.di

import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registers T through one of the app.di.definitions objects, which build the real classes; the
 * definition's result is handed out as T.
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified T> Module.singleOf(noinline definition: (Scope, DefinitionParameters) -> Any?) =
    single<T> { parameters -> definition(this, parameters) as T }

@Suppress("UNCHECKED_CAST")
internal inline fun <reified T> Module.factoryOf(noinline definition: (Scope, DefinitionParameters) -> Any?) =
    factory<T> { parameters -> definition(this, parameters) as T }
