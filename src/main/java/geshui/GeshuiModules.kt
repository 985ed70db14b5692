/*
 * Declares an empty Koin module, so loading it adds no definitions.
 */
package geshui

import org.koin.dsl.module

/** Nothing in the app resolves a definition of this tool module yet. */
object GeshuiModules {
    val geshuiModule = module { }
}
