/*
 * Rx source that copies a video's byte stream into a file through the view model's
 * writeBytesToFile and emits that file.
 */
package video.downloading

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.downloading.BabyMomentDownloadingViewModel
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.io.FileOutputStream

class VideoFileSubscriber(
    private val model: BabyMomentDownloadingViewModel,
    private val bytes: DomainEntity.VideoBytes,
    private val file: File
) : ObservableOnSubscribe<File> {

    override fun subscribe(emitter: ObservableEmitter<File>) {
        try {
            bytes.inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    model.writeBytesToFile(input, output, bytes.contentLength)
                    // Emitted before the output stream is closed; no onComplete follows.
                    emitter.onNext(file)
                }
            }
        } catch (e: Exception) {
            // Errors reach the subscriber only while it is still subscribed.
            if (!emitter.isDisposed) {
                emitter.onError(e)
            }
        }
    }

}
