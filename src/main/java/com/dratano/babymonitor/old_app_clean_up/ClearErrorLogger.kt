/*
 * Consumes any Throwable and does nothing, so Rx errors passed here are silently dropped.
 */
package com.dratano.babymonitor.old_app_clean_up

import io.reactivex.functions.Consumer

object ClearErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
    }
}
