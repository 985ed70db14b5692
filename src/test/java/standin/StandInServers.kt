/*
 * testRunStarted fires once per JUnit run, so StandInServer.start runs once for all test classes.
 */
package standin

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/** Surefire's run listener: starts the outside services' stand-ins on this machine before any test runs. */
class StandInServers : RunListener() {
    override fun testRunStarted(description: Description?) {
        StandInServer.start()
    }
}
