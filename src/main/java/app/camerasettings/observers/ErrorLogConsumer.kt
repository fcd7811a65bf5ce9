/*
 * Prints the stack trace of each error it receives; one shared instance accepts any type.
 */
package app.camerasettings.observers

import io.reactivex.functions.Consumer

class ErrorLogConsumer<T> : Consumer<T> {

    companion object {
        val instance = ErrorLogConsumer<Any>()
    }


    override fun accept(t: T) {
        val error = t as Throwable
        error.printStackTrace()
    }

}
