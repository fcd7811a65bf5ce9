/*
 * An RxJava error consumer that discards every Throwable, null included, without logging.
 */
package app.ui.member.invite.observers

import io.reactivex.functions.Consumer

object ErrorIgnoreConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        //Do Nothing
    }
}
