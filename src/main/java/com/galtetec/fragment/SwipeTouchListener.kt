/*
 * Turns touches on an invoice folder row into a swipe that reveals a delete panel. A down event
 * stores the start point in shared Ref holders. A move claims the gesture once it is clearly
 * horizontal. Up or cancel then opens, closes or leaves the panel through
 * InvoiceFolderViewHolder.setPanelExpanded, which also gets the shared opened flag and
 * deleteWidth.
 */
package com.galtetec.fragment

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class SwipeTouchListener(
    val downX: Ref.FloatRef, val downY: Ref.FloatRef,
    val touchSlop: Int, val owner: Tab2Fragment.InvoiceFolderAdapter.InvoiceFolderViewHolder,
    val swipeThreshold: Int, val opened: Ref.BooleanRef,
    val deleteWidth: Int,
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX.element = event.rawX
                downY.element = event.rawY
                // Returning false passes the down event on to the view's own touch handling.
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX.element
                val dy = event.rawY - downY.element
                // For example, dx -20 and dy 5 with a touchSlop of 8 count as horizontal, so the
                // parent is stopped from intercepting and a scrolling list cannot take the swipe.
                if (abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                    owner.binding.swipeContainer.parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dx = event.rawX - downX.element
                val dy = event.rawY - downY.element
                // Lets the parent intercept again once the gesture ends, whichever branch follows.
                owner.binding.swipeContainer.parent?.requestDisallowInterceptTouchEvent(false)

                // A horizontal swipe past the threshold opens (to the left) or closes the panel; a tap closes an open one
                if (abs(dx) > swipeThreshold && abs(dx) > abs(dy)) {
                    // dx < 0 means a leftward swipe, which expands the panel; a rightward swipe
                    // collapses it.
                    Tab2Fragment.InvoiceFolderAdapter.InvoiceFolderViewHolder.setPanelExpanded(opened, owner, deleteWidth, dx < 0, true)
                } else if (opened.element && abs(dx) < touchSlop && abs(dy) < touchSlop) {
                    Tab2Fragment.InvoiceFolderAdapter.InvoiceFolderViewHolder.setPanelExpanded(opened, owner, deleteWidth, false, true)
                } else {
                    // Other releases stay unconsumed so the view handles them as usual.
                    return false
                }
                return true
            }
        }
        return false
    }
}
