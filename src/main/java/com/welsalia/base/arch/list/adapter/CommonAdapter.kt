/*
 * Every row is inflated from the same layoutId(), so there is a single view type. Binding sets the
 * item as the row's variable and runs it at once.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import listener.OnItemClickListener

/**
 * A list of data-bound rows from layoutId(): each item is set as the row's variable variableId, and
 * a tap on a row goes to listener.
 */
abstract class CommonAdapter<T>(
    private val variableId: Int,
    itemCallback: DiffUtil.ItemCallback<T>,
    private val listener: OnItemClickListener? = null
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(itemCallback) {

    abstract fun layoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId(), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(variableId, item)
        // Runs the bindings now rather than on the next frame, so a recycled row never shows its
        // previous item.
        holder.binding.executePendingBindings()
        val root = holder.binding.root
        // The item is fixed at bind time but the position is read at tap time, and is -1 if the
        // row was removed since. With a null listener a tap does nothing.
        root.setOnClickListener { listener?.onItemClick(root, it, item, holder.bindingAdapterPosition) }
    }
}
