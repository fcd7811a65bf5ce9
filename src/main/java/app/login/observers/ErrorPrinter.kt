/*
 * Singleton error consumer that only prints each throwable's stack trace.
 */
package app.login.observers

import io.reactivex.functions.Consumer

object ErrorPrinter: Consumer<Throwable> {
    override fun accept(t: Throwable) = t.printStackTrace()

}
