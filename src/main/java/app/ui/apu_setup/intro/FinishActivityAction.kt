/*
 * Closes the owning observer's activity when invoked as a dialog tap callback.
 */
package app.ui.apu_setup.intro

class FinishActivityAction(private val owner: NoMonitorsFoundObserver) : () -> Unit {
    override fun invoke(): Unit {

        owner.activity.finish()
    }
}
