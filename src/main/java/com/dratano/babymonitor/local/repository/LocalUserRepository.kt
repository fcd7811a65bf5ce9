/*
 * Adapts the user DAO of DorelDataBase to the LocalRepository.User contract, converting between
 * table rows and DataEntity.User through UserMapper on reads and on save. Each method returns an
 * unsubscribed Rx type, so nothing touches the database until a caller subscribes. Field updates
 * go straight to DAO queries keyed by the given id, without any mapping.
 */
package com.dratano.babymonitor.local.repository

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.local.DorelDataBase
import com.dratano.babymonitor.local.mapper.UserMapper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class LocalUserRepository(
    private val database: DorelDataBase,
    private val mapper: UserMapper,
) : LocalRepository.User {

    override fun getUser(): Single<DataEntity.User> {
        return database.userDao.getUser().map(mapper::mapToDataEntity)
    }

    /**
     * Consecutive equal rows, compared by equals before mapping, are dropped, so subscribers see a
     * new user only when the stored row actually differs.
     */
    override fun getUserFlowable(): Flowable<DataEntity.User> {
        return database.userDao.getUserFlowable()
            .distinctUntilChanged()
            .map(mapper::mapToDataEntity)
    }

    override fun saveUser(data: DataEntity.User): Completable {
        return database.userDao.insert(mapper.mapToTableEntity(data))
    }

    override fun setLegalNotice(userId: String): Completable {
        return database.userDao.updateLegalNotice(userId)
    }

    override fun setMarketingAllowed(userId: String, isAgree: Boolean): Completable {
        return database.userDao.updateMarketingPrivacy(userId, isAgree)
    }

    override fun updateFullName(djgUserId: String, fullName: String): Completable {
        return database.userDao.updateFullName(djgUserId, fullName)
    }

    override fun updateDeviceTokenId(deviceTokenId: String): Completable {
        return database.userDao.updateDeviceTokenId(deviceTokenId)
    }

    override fun clearTable(): Completable {
        return database.clearAllTablesExceptLogs()
    }
}
