/*
 * Callback that closes the sensitivity activity held by the observer that created it.
 */
package app.ui.apusettings.sensitivity

internal class SensitivityResultFinishFunction(private val owner: SensitivityResultObserver) :
    (Unit?) -> Unit {

    override fun invoke(unit: Unit?) {
        owner.activity.finish()
    }
}
