package com.dratano.babymonitor.di

import app.di.definitions.ConnectedDorelServiceFactory
import app.di.definitions.ElasticServiceFactory
import app.di.definitions.TekServiceFactory
import app.di.definitions.VideoServiceDefinition
import com.dratano.babymonitor.remote.service.DorelService
import com.dratano.babymonitor.remote.service.ElasticService
import com.dratano.babymonitor.remote.service.TekService
import com.dratano.babymonitor.remote.service.VideoService
import org.koin.dsl.module

/**
 * Each service is created once, when first injected. Only DorelService and TekService take the
 * application layer.
 */
val remoteModule = module {

    singleOf<DorelService>(ConnectedDorelServiceFactory)

    singleOf<TekService>(TekServiceFactory)

    singleOf<ElasticService>(ElasticServiceFactory)

    singleOf<VideoService>(VideoServiceDefinition)
}
