package tool

import org.koin.dsl.module

/** Nothing in the app resolves a definition of this tool module yet. */
object ToolModules {
    val toolModule = module { }
}
