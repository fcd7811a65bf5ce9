/*
 * Error consumer that swallows every throwable, so errors trigger no handling.
 */
package video.playback

import io.reactivex.functions.Consumer

object ThrowableIgnoringConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {}

}
