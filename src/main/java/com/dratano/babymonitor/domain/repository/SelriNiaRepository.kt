package com.dratano.babymonitor.domain.repository

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

interface SelriNiaRepository {
    fun getEvents(param: DomainEntityParam.Events): Single<DomainEntity.Events>
    fun getEventPreviews(param: DomainEntityParam.EventPreview): Single<DomainEntity.EventPreviews>
    /**
     * Calls that take dorelToken return data or a message; the save, remove and local delete calls
     * complete with no value.
     */
    fun getVideo(
        dorelToken: String,
        param: DomainEntityParam.BabyMomentVideo
    ): Single<DomainEntity.BabyMomentVideo>

    fun saveSelriNia(selriNia: List<DomainEntity.BabyMoment>): Completable
    fun saveLocalVideoUri(uri: DomainEntity.BabyMomentLocalVideoUri): Completable

    /**
     * An Observable, so a single download may emit several VideoBytes values.
     */
    fun downloadVideo(url: String): Observable<DomainEntity.VideoBytes>

    fun removeSelriNiaOlderThan(dateSec: Long): Completable

    fun getSavedSelriNia(cameraProductNo: String): Single<List<DomainEntity.BabyMoment>>

    /**
     * startTimeSec bounds this stream; getSavedSelriNia above has no time bound.
     */
    fun getSavedSelriNiaFlowable(cameraProductNo: String, startTimeSec: Long): Flowable<List<DomainEntity.BabyMoment>>
    /**
     * Returns a ResponseMessage; the three local deletes below complete without one.
     */
    fun deleteSelriNia(
        dorelToken: String,
        param: DomainEntityParam.DeleteEvents
    ): Single<DomainEntity.ResponseMessage>
    fun deleteBabyMomentLocally(param: DomainEntityParam.DeleteEvents):Completable
    fun deleteSelriNiaLocally(cameraProductNo: String):Completable
    fun deleteLocalBabyMoment(param: DomainEntityParam.DeleteLocalBabyMoment): Completable
}
