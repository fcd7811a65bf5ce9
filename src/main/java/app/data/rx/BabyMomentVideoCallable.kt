/*
 * Wraps a fixed BabyMomentVideo in a Callable that returns that same instance, typed as Any, on
 * every call.
 */
package app.data.rx

import com.dratano.babymonitor.data.model.DataEntity

import java.util.concurrent.Callable

internal class BabyMomentVideoCallable<V>(private val video: DataEntity.BabyMomentVideo) : Callable<Any> {
    override fun call(): Any {
        return video
    }

}
