/*
 * Builds the local token repository from one container-resolved dependency and a TokenMapper
 * constructed directly rather than taken from Koin.
 */
package app.di.definitions

import com.dratano.babymonitor.local.mapper.TokenMapper
import com.dratano.babymonitor.local.repository.LocalTokenRepository
import org.koin.core.definition.Definition

val LocalTokenRepositoryDefinition: Definition<LocalTokenRepository> = {
      LocalTokenRepository(get(), TokenMapper())
}
