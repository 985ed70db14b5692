/*
 * Declares an empty Koin module, so loading it adds no definitions.
 */
package room

import org.koin.dsl.module

/** Nothing in the app resolves a definition of this tool module yet. */
object RoomModules {
    val roomModule = module { }
}
