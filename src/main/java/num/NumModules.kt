/*
 * Declares an empty Koin module, so loading it adds no definitions.
 */
package num

import org.koin.dsl.module

/** Nothing in the app resolves a definition of this tool module yet. */
object NumModules {
    val numModule = module { }
}
