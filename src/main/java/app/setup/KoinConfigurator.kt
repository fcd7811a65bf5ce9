/*
 * Configures a Koin application for SafetyApplication: Android logging, the application as Android
 * context, and then the dependency modules, which are added in three separate modules calls.
 */
package app.setup

import com.dratano.babymonitor.SafetyApplication
import com.dratano.babymonitor.di.commonModule
import com.dratano.babymonitor.di.executorsModule
import com.dratano.babymonitor.di.localModule
import com.dratano.babymonitor.di.loggerModule
import com.dratano.babymonitor.di.remoteModule
import com.dratano.babymonitor.di.getUseCasesModule
import com.dratano.babymonitor.di.viewModelModules
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication

class KoinConfigurator(private val application: SafetyApplication) : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.androidLogger()
        koinApplication.androidContext(application)
        koinApplication.modules(listOf(executorsModule, remoteModule, localModule, loggerModule, commonModule))
        // Each later modules call adds to the modules already registered. The use-case modules are
        // built by getUseCasesModule() when this runs.
        koinApplication.modules(getUseCasesModule())
        koinApplication.modules(viewModelModules)
    }
}
