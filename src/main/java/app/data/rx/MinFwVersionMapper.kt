package app.data.rx

import com.dratano.babymonitor.data.MinFwMappingHolder
import com.dratano.babymonitor.data.model.DataEntity

import io.reactivex.functions.Function

internal class MinFwVersionMapper(
        private val fwHolder: MinFwMappingHolder
) : Function<DataEntity.CameraMinFw, Any> {
    /**
     * Goes through fwHolder to the repository mapper on each apply rather than once at
     * construction.
     */
    override fun apply(fw: DataEntity.CameraMinFw): Any {
        return fwHolder.repository.mapper.mapFwMinVersionDomain(fw)
    }

}
