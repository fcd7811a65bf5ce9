/*
 * Forwards data-binding property changes to a lambda and returns a Disposable whose disposal
 * unregisters that listener.
 */
package com.dratano.babymonitor.ext

import androidx.databinding.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

inline fun <reified T : Observable> T.addOnPropertyChanged(
    crossinline callback: (T) -> Unit
): Disposable {
    val observer = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            // The reified T allows this cast, and the lambda gets the changed object, not the
            // property id.
            callback(observable as T)
        }
    }
    addOnPropertyChangedCallback(observer)
    return Disposables.fromAction {
        removeOnPropertyChangedCallback(observer)
    }
}
