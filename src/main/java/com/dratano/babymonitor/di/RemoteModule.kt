package com.dratano.babymonitor.di

import com.dratano.babymonitor.remote.service.DorelService
import com.dratano.babymonitor.remote.service.ElasticService
import com.dratano.babymonitor.remote.service.TekService
import com.dratano.babymonitor.remote.service.VideoService
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * Each service is created once, when first injected. Only DorelService and TekService take the
 * application context.
 */
val remoteModule = module {

    single<DorelService> {
        DorelService(androidApplication())
    }

    single<TekService> {
        TekService(
            androidApplication()
        )
    }

    single<ElasticService> {
        ElasticService()
    }

    single<VideoService> {
        VideoService()
    }
}
