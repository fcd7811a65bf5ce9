/*
 * Removes stored baby-moment videos either by an age cutoff given as dateSec or by camera product
 * number, signalling only completion or error.
 */
package com.dratano.babymonitor.domain.repository

import io.reactivex.Completable

interface BabyMomentVideoRepository {
    fun removeBabyMomentVideosOlderThan(dateSec: Long): Completable
    fun removeBabyMomentVideosForCamera(cameraProductNo: String): Completable
}
