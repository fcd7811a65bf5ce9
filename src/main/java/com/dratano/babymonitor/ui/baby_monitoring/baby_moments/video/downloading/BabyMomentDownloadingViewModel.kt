/*
 * Downloads a baby moment video into a given file and reports progress, success and failure to the
 * view as events. init must run before startVideoDownloading, because the video URL and camera
 * data come from babyMomentInfo. The use case supplies the bytes, downloadVideoBytes writes them
 * to the file on an IO thread, and the result returns on the main thread, where the path is stored
 * and announced. Every subscription goes into one CompositeDisposable, which is cleared with the
 * ViewModel.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.downloading

import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.usecase.BabyMomentsUseCase
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentInfo
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.getBabyMomentLocalVideoUri
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class BabyMomentDownloadingViewModel(private val babyMomentsUseCase: BabyMomentsUseCase) : ViewModel(){
    /**
     * Holds the download and save subscriptions so that onCleared can stop them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set by init; reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var babyMomentInfo: BabyMomentInfo

    val onCancelClickedEvent   = SingleLiveEvent<Unit>()
    val downloadingProgressEvent = SingleLiveEvent<Int>()
    val onVideoDownloadedEvent   = SingleLiveEvent<String>()
    val onVideoDownloadingFailedEvent = SingleLiveEvent<String>()

    fun cancelVideoDownloading() = onCancelClickedEvent.call()

    fun init(babyMomentInfo: BabyMomentInfo) {
        this.babyMomentInfo = babyMomentInfo
    }

    override fun onCleared() {
        // Clearing disposes pending work, so no callback runs after the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    fun startVideoDownloading(file: File){
        // flatMap writes the file only after the bytes arrive; an error from either step reaches
        // the failure callback.
        disposables.add(babyMomentsUseCase.downloadVideo()
            .execute(babyMomentInfo.videoUrl)
            // downloading video file
            .flatMap { videoBytes ->
                downloadVideoBytes(file, videoBytes)
            }
            .subscribe({ videoFile ->
                // save video file data to storage
                babyMomentInfo.localVideoUri = videoFile.path
                saveLocalVideoUri(file.path)
                // sent SuccessDownloading event to View
                onVideoDownloadedEvent.value = videoFile.path
            },{
                onVideoDownloadingFailedEvent.value = it.message
            })
        )
    }

    private fun downloadVideoBytes(file: File, videoBytes: DomainEntity.VideoBytes): Observable<File> =
        Observable.create<File> { emitter ->
            FileOutputStream(file).use { outputStream ->
                videoBytes.inputStream.use { writeBytesToFile(it, outputStream, videoBytes.contentLength) }
            }
            // Reached only after both streams are closed; an exception while writing skips this,
            // and Observable.create passes it to onError.
            emitter.onNext(file)
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    private fun saveLocalVideoUri(path: String) {
        disposables.add(babyMomentsUseCase.saveLocalVideoUri()
            .execute(getBabyMomentLocalVideoUri(babyMomentInfo.baseInfo.cameraProductNo, babyMomentInfo.baseInfo.startTimeSec, path))
            // the result of saving is not reported
            .subscribe({ }, { })
        )
    }

    // copies the stream into the file and posts the progress in percent
    fun writeBytesToFile(inputStream: InputStream?, outputStream: FileOutputStream, totalSize: Long) {
        val buffer = ByteArray(4096)
        var downloadedSize = 0L
        while (true) {
            // A null stream reads as -1, so the result is an empty file and no error.
            val read = inputStream?.read(buffer) ?: -1
            if (read == -1) {
                outputStream.flush()
                return
            }
            outputStream.write(buffer, 0, read)
            downloadedSize += read.toLong()
            // Skipped when the length is zero or less. For example, 8192 of 16384 bytes posts 50.
            // postValue is used because this runs off the main thread.
            if (totalSize > 0) downloadingProgressEvent.postValue((downloadedSize * 100.0 / totalSize).toInt())
        }
    }

    companion object
}
