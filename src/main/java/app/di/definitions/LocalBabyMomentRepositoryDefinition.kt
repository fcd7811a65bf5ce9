/*
 * Constructs a LocalBabyMomentRepository over the database resolved from the scope and a
 * BabyMomentsMapper created on each call.
 */
package app.di.definitions

import com.dratano.babymonitor.local.DorelDataBase
import com.dratano.babymonitor.local.mapper.BabyMomentsMapper
import com.dratano.babymonitor.local.repository.LocalBabyMomentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocalBabyMomentRepositoryDefinition : Function2<Scope, DefinitionParameters, LocalBabyMomentRepository> {
  override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): LocalBabyMomentRepository {
    val db = scope.get<DorelDataBase>()
    // The mapper is not taken from the scope, so it needs no Koin definition of its own.
    val mapper = BabyMomentsMapper()
    return LocalBabyMomentRepository(
        db,
        mapper
    )
  }
}
