/*
 * Wraps a DialogFragment around one data-binding layout: onCreateView inflates layoutId and passes
 * the binding with the dialog to action, and onStart sizes and places the window from the stored
 * settings. The settings are plain fields, so they must be set, usually through
 * DialogFactory.create, before show.
 */
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A dialog that inflates layoutId through data binding and hands the binding and the dialog to
 * action, which binds the views; window width, gravity, dim and corners as set.
 */
open class CommonBindDialog : DialogFragment() {
    var layoutId = 0
    /**
     * Stored with star types so a lambda with any binding type fits; onCreateView calls it as
     * (ViewDataBinding, Dialog).
     */
    var action: Function2<*, *, Unit>? = null
    private var widthScale = 0.8f
    private var gravity = Gravity.CENTER
    /**
     * Null keeps the theme's dim; onStart applies a value only when one was set.
     */
    private var dimAmount: Float? = null
    private var radius = 0f
    private var cancelOutside = true

    init {
        // Set in init so the no-title style is in place before DialogFragment builds the dialog.
        setStyle(STYLE_NO_TITLE, 0)
    }

    fun setWidthScale(scale: Float) { widthScale = scale }

    fun setGravity(gravity: Int) { this.gravity = gravity }

    fun setDimAmount(amount: Float) { dimAmount = amount }

    /** Rounds the window's corners by dp. */
    fun setRadius(dp: Float) { radius = dp }

    fun setCancelOutside(cancel: Boolean) { cancelOutside = cancel }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // layoutId is read only here, so it must be set before show. The dialog already exists at
        // this point, which is why requireDialog can hand it to action.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        // A null action leaves the layout shown unbound; a lambda typed for a different binding
        // class than layoutId makes fails when called.
        @Suppress("UNCHECKED_CAST")
        (action as Function2<ViewDataBinding, Dialog, Unit>?)?.invoke(binding, requireDialog())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // True by default, so a tap outside the window cancels the dialog unless
        // setCancelOutside(false) was called.
        requireDialog().setCanceledOnTouchOutside(cancelOutside)
        val window = requireDialog().window ?: return
        // Width is the screen width in pixels times widthScale, e.g. 1080 × 0.8 = 864; height
        // wraps the content.
        window.setLayout((resources.displayMetrics.widthPixels * widthScale).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(gravity)
        dimAmount?.let(window::setDimAmount)
        // Only a positive radius replaces the window background with white rounded corners,
        // converted from dp: 12 dp at density 3 gives 36 px.
        if (radius > 0) window.setBackgroundDrawable(GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = radius * resources.displayMetrics.density
        })
    }

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, null)

    /**
     * Uses the child fragment manager, so the dialog belongs to that fragment rather than to its
     * activity.
     */
    fun show(fragment: Fragment) = show(fragment.childFragmentManager, null)
}

/**
 * Runs config on a new dialog before returning it, so layoutId, action and window settings are in
 * place before show.
 */
object DialogFactory {
    /** A dialog set up by config (its layout, action and window). */
    fun create(config: (CommonBindDialog) -> Unit) = CommonBindDialog().also(config)
}
