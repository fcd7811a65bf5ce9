/*
 * Creates ResendCodeRepositoryImpl for Koin on top of the remote resend-code source, pairing it
 * with a DataResendCodeMapper.
 */
package app.di.definitions

import com.dratano.babymonitor.data.ResendCodeRepositoryImpl
import com.dratano.babymonitor.data.mapper.DataResendCodeMapper
import com.dratano.babymonitor.data.repository.RemoteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResendCodeRepositoryFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // This is resolved by the nested RemoteRepository.ResendCode type, while the mapper below
        // is created fresh on each call.
        val remoteResendCode: RemoteRepository.ResendCode = scope.get()
        val resendCodeMapper = DataResendCodeMapper()
        return ResendCodeRepositoryImpl(remoteResendCode, resendCodeMapper)
    }
}
