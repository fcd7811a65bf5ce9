/*
 * Collects the CameraTekToken values from a combined results array and merges them into the held
 * CamerasWithDevices through the repository's mergeTokensInDevices extension, returning that
 * result as Any.
 */
package app.data.rx

import com.dratano.babymonitor.data.DeviceRepositoryImpl
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.domain.model.DomainEntity

import io.reactivex.functions.Function

internal class TekTokenMerger(
        private val repository: DeviceRepositoryImpl,
        private val devices: DataEntity.CamerasWithDevices
) : Function<Array<Any>, Any> {

    override fun apply(results: Array<Any>): Any {
        val tokenList = ArrayList<DomainEntity.CameraTekToken?>()
        for (tek in results)
            // Other element types are dropped, so [tokenA, a String, tokenB] yields a two-token
            // list.
            if (tek is DomainEntity.CameraTekToken)
                tokenList.add(tek)
        return repository.run {
            devices.mergeTokensInDevices(tokenList)
        }
    }
}
