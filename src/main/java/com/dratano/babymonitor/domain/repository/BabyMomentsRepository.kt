/*
 * Declares the data operations behind baby moments as RxJava types. Remote calls for events,
 * videos and deletion take a Dorel token. Previews come from a separate request, and the rest
 * saves, reads and deletes moments locally or streams video bytes from a URL.
 */
package com.dratano.babymonitor.domain.repository

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

interface BabyMomentsRepository {
    fun getEvents(param: DomainEntityParam.Events): Single<DomainEntity.Events>
    fun getEventPreviews(param: DomainEntityParam.EventPreview): Single<DomainEntity.EventPreviews>
    fun getVideo(
        dorelToken: String,
        param: DomainEntityParam.BabyMomentVideo
    ): Single<DomainEntity.BabyMomentVideo>

    fun saveBabyMoments(babyMoments: List<DomainEntity.BabyMoment>): Completable
    fun saveLocalVideoUri(uri: DomainEntity.BabyMomentLocalVideoUri): Completable

    fun downloadVideo(url: String): Observable<DomainEntity.VideoBytes>

    /**
     * dateSec is in seconds; removeOldBabyMoments passes the current time minus two days.
     */
    fun removeBabyMomentsOlderThan(dateSec: Long): Completable

    fun getSavedBabyMoments(cameraProductNo: String): Single<List<DomainEntity.BabyMoment>>

    /**
     * startTimeSec is passed through unchanged from the since argument of
     * getAllBabyMomentsFlowable.
     */
    fun getSavedBabyMomentsFlowable(cameraProductNo: String, startTimeSec: Long): Flowable<List<DomainEntity.BabyMoment>>
    fun deleteBabyMoments(
        dorelToken: String,
        param: DomainEntityParam.DeleteEvents
    ): Single<DomainEntity.ResponseMessage>
    fun deleteBabyMomentLocally(param: DomainEntityParam.DeleteEvents):Completable
    fun deleteBabyMomentsLocally(cameraProductNo: String):Completable
    fun deleteLocalBabyMoment(param: DomainEntityParam.DeleteLocalBabyMoment): Completable
}
