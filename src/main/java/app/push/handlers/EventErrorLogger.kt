/*
 * Error consumer for event work that prints each throwable's stack trace; callers reuse the shared
 * instance.
 */
package app.push.handlers

import io.reactivex.functions.Consumer

class EventErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }

    companion object {
        val instance = EventErrorLogger()
    }
}
