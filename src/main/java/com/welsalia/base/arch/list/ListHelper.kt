/*
 * Uses equals for both DiffUtil checks, so an item whose value changed counts as removed and
 * inserted, not as updated.
 */
package com.welsalia.base.arch.list

import androidx.recyclerview.widget.DiffUtil

object ListHelper {
    /** Items and contents are the same when the items are equal. */
    fun <T : Any> getSimpleItemCallback() = object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }
}
