/*
 * Lets data binding build the dialog_type binding: a root carrying the expected tag becomes a
 * DialogTypeBindingImpl, and getLayoutId maps that tag back to the layout id.
 */
package com.ralveza.jisuanqi

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.gartelix.galtetec.R
import com.ralveza.jisuanqi.databinding.DialogTypeBindingImpl

/** The module's one data-binding layout, dialog_type. */
class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        if (layoutId != R.layout.dialog_type) return null
        // A root without this tag was not inflated from dialog_type as a binding layout, and
        // require throws IllegalArgumentException.
        require(view.tag == TAG) { "The tag for dialog_type is invalid. Received: ${view.tag}" }
        return DialogTypeBindingImpl(component, view)
    }

    /**
     * Multi-view roots are not supported for this layout; this overload always answers null.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?) = if (tag == TAG) R.layout.dialog_type else 0

    override fun convertBrIdToString(id: Int): String? = null

    private companion object {
        const val TAG = "layout/dialog_type_0"
    }
}
