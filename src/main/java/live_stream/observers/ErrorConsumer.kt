/*
 * Singleton RxJava error consumer that discards every throwable it receives.
 */
package live_stream.observers

import io.reactivex.functions.Consumer

internal object ErrorConsumer : Consumer<Throwable> {

    override fun accept(ignore: Throwable) {
        // errors are ignored
    }
}
