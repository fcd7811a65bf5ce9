/*
 * Saves, reads and removes tokens in the local token table, keyed by server id, and maps between
 * DataEntity.Token and table rows with the mapper.
 */
package com.dratano.babymonitor.local.repository

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.local.DorelDataBase
import com.dratano.babymonitor.local.mapper.TokenMapper
import io.reactivex.Completable
import io.reactivex.Single

class LocalTokenRepository(
    private val database: DorelDataBase,
    private val mapper: TokenMapper
) : LocalRepository.Token {

    override fun clearTable(): Completable {
        return database.tokenDao.clearTable()
    }

    override fun saveToken(data: DataEntity.Token): Completable {
        return database.tokenDao.insert(mapper.mapToTableEntity(data))
    }

    override fun deleteToken(data: DataEntity.Token): Completable {
        // Only the token's serverId is used, so the delete removes the row by that key whatever
        // the other fields hold.
        return database.tokenDao.delete(data.serverId)
    }

    override fun getToken(serverId: Int): Single<DataEntity.Token> {
        return database.tokenDao.getByServerId(serverId).map(mapper::mapToDataEntity)
    }
}
