package app.data.rx

import com.dratano.babymonitor.data.CameraFirmwareRepositoryImpl
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.domain.model.DomainEntity

import io.reactivex.functions.Function

internal class MinFwVersionMapper(
        private val repository: CameraFirmwareRepositoryImpl
) : Function<DataEntity.CameraMinFw, DomainEntity.CameraMinFw> {
    /**
     * Goes through the repository to its mapper on each apply rather than once at
     * construction.
     */
    override fun apply(fw: DataEntity.CameraMinFw): DomainEntity.CameraMinFw {
        return repository.mapper.mapFwMinVersionDomain(fw)
    }

}
