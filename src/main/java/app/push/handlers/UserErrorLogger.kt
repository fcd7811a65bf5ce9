/*
 * Error consumer for user work that prints each throwable's stack trace; callers reuse the shared
 * instance.
 */
package app.push.handlers

import io.reactivex.functions.Consumer

class UserErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }

    companion object {
        val instance = UserErrorLogger()
    }
}
