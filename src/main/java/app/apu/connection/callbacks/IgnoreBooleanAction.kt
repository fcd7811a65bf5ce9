/*
 * No-op success callback for results whose boolean value needs no handling.
 */
package app.apu.connection.callbacks

object IgnoreBooleanAction : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
    }
}
