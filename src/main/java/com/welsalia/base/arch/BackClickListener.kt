/*
 * Lets a view close the page through BaseVMFragment.goBack, which finishes the whole hosting
 * activity.
 */
package com.welsalia.base.arch

import android.view.View

/** Goes back from fragment on click; kind is the selector the caller passes, and every kind goes back. */
class BackClickListener(private val fragment: BaseVMFragment<*, *>, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.goBack()
    }
}
