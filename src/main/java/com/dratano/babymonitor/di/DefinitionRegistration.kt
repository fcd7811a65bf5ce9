package com.dratano.babymonitor.di

import org.koin.core.definition.Definition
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

/**
 * One of the app.di.definitions objects as a Koin definition of T, for definitions declared with
 * a wider result type.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> ((Scope, DefinitionParameters) -> Any?).asDefinition(): Definition<T> =
    { parameters -> this@asDefinition(this, parameters) as T }
