/*
 * Error consumer that discards every throwable it receives without any handling.
 */
package video.downloading

import io.reactivex.functions.Consumer

object DownloadErrorIgnoringConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {}

}
