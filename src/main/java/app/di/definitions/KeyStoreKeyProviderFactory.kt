/*
 * Supplies KeyStoreKeyProviderImpl with the Android context that was registered when Koin started,
 * which must exist for this lookup to succeed.
 */
package app.di.definitions

import com.dratano.babymonitor.utils.keystore.KeyStoreKeyProviderImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KeyStoreKeyProviderFactory : (Scope, DefinitionParameters) -> KeyStoreKeyProviderImpl {
    override fun invoke(scope: Scope, it: DefinitionParameters): KeyStoreKeyProviderImpl {
        return KeyStoreKeyProviderImpl(context = scope.androidContext())
    }
}
