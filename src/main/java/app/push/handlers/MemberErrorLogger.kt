/*
 * Error consumer for member work that prints each throwable's stack trace; callers reuse the
 * shared instance.
 */
package app.push.handlers

import io.reactivex.functions.Consumer

class MemberErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }

    companion object {
        val instance = MemberErrorLogger()
    }
}
