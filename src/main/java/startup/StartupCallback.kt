/*
 * A no-argument function object whose invoke does nothing.
 */
package startup

/** Called once the library has initialised; the app has nothing to add at that point. */
class StartupCallback : () -> Unit {
    override fun invoke() {}
}
