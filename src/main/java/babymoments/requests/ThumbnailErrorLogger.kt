/*
 * An error consumer that reports a failed thumbnail load to the use case, tagged with the URL it
 * was built for.
 */
package babymoments.requests

import com.dratano.babymonitor.domain.usecase.BabyMomentsUseCase

import io.reactivex.functions.Consumer

class ThumbnailErrorLogger(private val useCase: BabyMomentsUseCase, private val thumbnailUrl: String) : Consumer<Throwable>{
    /**
     * A null error message is sent as an empty string.
     */
    override fun accept(thumbnailLoadingError: Throwable) = useCase.logThumbnailLoadingFailed(thumbnailUrl, thumbnailLoadingError.message.orEmpty())
}
