/*
 * Swallows any RxJava error passed to it, so a subscriber can drop failures without crashing.
 */
package babymoments.viewer.observers

import io.reactivex.functions.Consumer

object ErrorIgnoreConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {
        // Errors are deliberately ignored.
    }
}
