/*
 * A function object that asks the given MainActivity to refresh its layout when it is called.
 */
package com.gartelix.galtetec.activity

class ActivityRefreshAction(private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() {
        mainActivity.refreshLayout()
    }
}
