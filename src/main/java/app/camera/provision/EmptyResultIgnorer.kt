/*
 * A stateless no-op callback for a nullable string, passed where a handler is required.
 */
package app.camera.provision

internal object EmptyResultIgnorer : (String?) -> Unit {

    override fun invoke(value: String?) {
        // Intentionally does nothing.
    }
}
