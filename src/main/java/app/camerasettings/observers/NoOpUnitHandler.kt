/*
 * Ignores its argument; the shared instance serves wherever a callback is required.
 */
package app.camerasettings.observers

class NoOpUnitHandler : (Any?) -> Unit {

    companion object {
        val instance = NoOpUnitHandler()
    }

    override fun invoke(p1: Any?) {}
}
