/*
 * Caches customer support information in a local table. Records are mapped to rows on save and
 * back to data-layer objects on read, and the table can be cleared as a whole.
 */
package com.dratano.babymonitor.local.repository

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.local.DorelDataBase
import com.dratano.babymonitor.local.mapper.CustomerSupportInfoMapper

import io.reactivex.Completable
import io.reactivex.Single

class LocalCustomerSupportRepository(val database: DorelDataBase,
                                     val mapper: CustomerSupportInfoMapper) : LocalRepository.CustomerSupport {

    /**
     * One record is mapped and inserted per call, and the DAO decides how a conflicting row is
     * handled.
     */
    override fun saveCustomerSupportInfo(data: DataEntity.CustomerSupportInfo): Completable {
        return database
            .customerSupportInfoDao
            .insert(mapper.mapToTableEntity(data))
    }

    /**
     * Returns every stored row, each mapped to a data-layer object, so an empty table yields an
     * empty list.
     */
    override fun getCustomerSupportInfo(): Single<List<DataEntity.CustomerSupportInfo>> {
        return database
            .customerSupportInfoDao
            .get()
            .map {
                it.map { item ->
                    mapper.mapToDataEntity(item)
                }
            }
    }

    /**
     * Removes all rows through the DAO's clearTable call, with no filtering.
     */
    override fun clearTable(): Completable {
        return database.customerSupportInfoDao.clearTable()
    }
}
