/*
 * Holds one in-memory flag shared across the process; it does not survive the process.
 */
package com.gartelix.galtetec.utils

/** Set when MainActivity should refresh its layout once on its next resume. */
object RefreshState {
    var needRefresh = false
}
