/*
 * onCreateView builds the view through createBinding, and onViewCreated applies the status-bar
 * style, then calls initView. Resume, pause and hide changes are merged into one onPageVisible
 * stream. The fragment keeps at most one loading dialog, made on the first showLoading and
 * released with the view.
 */
package com.welsalia.base.arch

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.gartelix.galtetec.R
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import statusbar.StatusBarHelper

/**
 * A fragment with its binding (inflated from the VB class named in the subclass's type arguments)
 * and the view model the subclass hands over in mViewModel.
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    /**
     * Reading it before onCreateView throws UninitializedPropertyAccessException; it is assigned
     * again each time the view is recreated.
     */
    lateinit var mViewBinding: VB
        private set

    /**
     * Built lazily by showLoading on the fragment's context and forgotten in onDestroyView, so
     * each new view gets a fresh dialog.
     */
    private var loading: Dialog? = null

    abstract val mViewModel: VM

    /** Sets the screen up once its view exists. */
    open fun initView(view: View, savedInstanceState: Bundle?) {}

    /** With true the status bar gets dark icons; subclasses that style it themselves answer false. */
    open fun useDefaultStatusBar() = true

    /** Called by the hosting container on back; true means the fragment handled it. */
    open fun onBackPressed() = false

    /** Called when the page shows (resumed and not hidden by its tab host) and when it stops showing. */
    open fun onPageVisible(visible: Boolean) {}

    /** The layout's title bar: the TextView with id titleBar, if the layout has one. */
    val topBar: TextView?
        get() = view?.findViewById<View>(R.id.titleBar) as? TextView

    /** The binding of the layout; the default inflates VB through its static inflate. */
    @Suppress("UNCHECKED_CAST")
    protected open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // Walks from the runtime class up to BaseVMFragment, checking each generic superclass's
        // type arguments. For AreaFragment the superclass
        // ConversionCalcFragment<FragmentAreaBinding, BaseViewModel> yields FragmentAreaBinding,
        // whose static inflate is then called.
        var type: Class<*> = javaClass
        while (type != BaseVMFragment::class.java) {
            (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
                // Type variables such as ConversionCalcFragment's own VB are not Class objects and
                // are skipped, so some class below BaseVMFragment must name the binding
                // concretely.
                if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) {
                    // The binding class needs exactly this static signature, or getMethod throws
                    // NoSuchMethodException. Passing false leaves attaching the view to the
                    // fragment manager.
                    val inflate = it.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    return inflate.invoke(null, inflater, container, false) as VB
                }
            }
            type = type.superclass
        }
        // Reached when no concrete ViewBinding appears in the chain; subclasses without one, such
        // as BaseListFragment, override createBinding instead.
        error("${javaClass.name} names no binding class")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = createBinding(inflater, container)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initView, so a subclass can still restyle the status bar there.
        if (useDefaultStatusBar()) StatusBarHelper.setLightMode(requireActivity())
        initView(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) onPageVisible(true)
    }

    override fun onPause() {
        super.onPause()
        if (!isHidden) onPageVisible(false)
    }

    /**
     * Resume and pause report only while shown, and hide changes only while resumed, so each
     * change is reported once: hiding a resumed page sends false, and a later onPause while hidden
     * sends nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isResumed) onPageVisible(!hidden)
    }

    /**
     * The dialog was built on the fragment's context, so it is closed and released along with the
     * view.
     */
    override fun onDestroyView() {
        dismissLoading()
        loading = null
        super.onDestroyView()
    }

    /** Runs block in the fragment's lifecycle scope. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)

    /** Closes the screen: the activity that hosts it. */
    fun goBack() {
        // activity?. makes a call after the fragment has left its activity do nothing.
        activity?.finish()
    }

    /** Shows a modal loading dialog with message, or updates the one showing. */
    fun showLoading(message: String) {
        val context = requireContext()
        // Reuses one dialog, so repeated calls only change the text; because it cannot be
        // cancelled, only dismissLoading closes it.
        val dialog = loading ?: Dialog(context).also { dialog ->
            loading = dialog
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_loading)
        }
        // With no tvMsg in dialog_loading the dialog still shows, just without the message.
        dialog.findViewById<TextView>(R.id.tvMsg)?.text = message
        dialog.show()
    }

    /**
     * Keeps the dialog for reuse; does nothing when showLoading was never called.
     */
    fun dismissLoading() {
        loading?.dismiss()
    }
}
