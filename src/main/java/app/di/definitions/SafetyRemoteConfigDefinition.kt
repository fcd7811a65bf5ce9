/*
 * Koin definition that builds the safety remote config from the Android context, shared preference
 * manager and logger resolved in the scope.
 */
package app.di.definitions

import android.content.Context
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.remote_config.SafetyRemoteConfig
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Defines a [SafetyRemoteConfig].
 */
object SafetyRemoteConfigDefinition : Function2<Scope, DefinitionParameters, SafetyRemoteConfig> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SafetyRemoteConfig {
        // Requires a Context binding in the Koin graph; if none is registered, resolving this
        // definition fails.
        val context = scope.get<Context>()
        val sharedPreferenceManager = scope.get<SharedPreferenceManager>()
        val logger = scope.get<Logger>()
        return SafetyRemoteConfig(
            context,
            sharedPreferenceManager,
            logger
        )
    }
}
