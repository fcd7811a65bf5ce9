/*
 * Keeps only the DomainEntity.ApuInfo values from a combined results array and passes them to the
 * repository's mergeApuInfoInApu extension on the held CamerasWithDevices; apply returns Unit.
 */
package app.data.rx

import com.dratano.babymonitor.data.DeviceRepositoryImpl
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.domain.model.DomainEntity

import io.reactivex.functions.Function

internal class ApuInfoMerger(
        private val repository: DeviceRepositoryImpl,
        private val devices: DataEntity.CamerasWithDevices
) : Function<Array<Any>, Unit> {

    override fun apply(results: Array<Any>) {
        val apuInfoList = ArrayList<DomainEntity.ApuInfo?>()
        // Elements of any other type are skipped, so an array with no ApuInfo merges an empty
        // list.
        for (result in results)
            if (result is DomainEntity.ApuInfo)
                apuInfoList.add(result)
        repository.run {
            devices.mergeApuInfoInApu(apuInfoList)
        }
    }
}
