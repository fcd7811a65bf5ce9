/*
 * Used with repeatWhen, so each resubscription to the source waits ten seconds after the previous
 * run completes.
 */
package app.camera.connect

import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

object CameraConnectRetryDelayFunction: Function<Flowable<Any>, Flowable<Any>> {

    override fun apply(t: Flowable<Any>): Flowable<Any> = t.delay(10L, TimeUnit.SECONDS)
}
