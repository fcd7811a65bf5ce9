/*
 * Rx error consumer that discards every throwable, so errors routed here are neither logged nor
 * rethrown.
 */
package app.ui.privacy.terms.optin

import io.reactivex.functions.Consumer

internal object NoOpErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) { /* noop */
    }
}
