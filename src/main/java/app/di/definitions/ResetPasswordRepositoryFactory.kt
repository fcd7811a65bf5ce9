/*
 * Creates ResetPasswordRepositoryImpl for Koin from the remote reset-password source resolved from
 * the scope plus two mappers, one for reset-password data and one for response messages.
 */
package app.di.definitions

import com.dratano.babymonitor.data.ResetPasswordRepositoryImpl
import com.dratano.babymonitor.data.mapper.DataResetPasswordMapper
import com.dratano.babymonitor.data.mapper.DataResponseMessageMapper
import com.dratano.babymonitor.data.repository.RemoteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResetPasswordRepositoryFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val remoteResetPassword: RemoteRepository.ResetPassword = scope.get()
        val resetPasswordMapper = DataResetPasswordMapper()
        val responseMapper = DataResponseMessageMapper()
        // Both mappers are created anew on every invocation rather than shared through Koin, and
        // the arguments follow the constructor's order.
        return ResetPasswordRepositoryImpl(remoteResetPassword,resetPasswordMapper, responseMapper)
    }
}
