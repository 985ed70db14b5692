/*
 * onCreateView may wrap the data-bound root with an empty view. initView attaches getAdapter() to
 * the first RecyclerView and pages on scroll, and the view model's items feed the adapter and the
 * empty view. createPageAdapter passes this fragment as the row click listener, and paging runs
 * through BaseListViewModel.state until totalCount items show.
 */
package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.adapter.CommonAdapter
import listener.OnItemClickListener

/**
 * A data-bound screen whose first RecyclerView shows the view model's items through getAdapter();
 * a tap on an item comes to onItemClick.
 */
abstract class BaseListFragment : BaseVMFragment<ViewDataBinding, BaseListViewModel>(), OnItemClickListener {

    /** emptyLayoutId: the layout shown while the list is empty (0: none). */
    class ListConfig {
        var emptyLayoutId = 0
    }

    /**
     * Set only when listConfig names a layout; otherwise null, and the observer leaves visibility
     * alone.
     */
    private var emptyView: View? = null

    open fun listConfig() = ListConfig()

    /** The screen's data-bound layout. */
    abstract fun layoutId(): Int

    /** The variable of createPageAdapter's rows that gets the item. */
    open fun bindingVariableId() = 37

    /**
     * Called again on every scroll stop and every items change, so it must return the same adapter
     * each time; a new one per call would never reach the RecyclerView.
     */
    abstract fun getAdapter(): CommonAdapter<Any>

    /** With true, scrolling to the end while fewer than totalCount items show loads the next page. */
    open fun isLoadMoreEnabled() = true

    /**
     * Replaces the reflective lookup, since ViewDataBinding has no static inflate; layoutId() must
     * be a data-binding layout.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, layoutId(), container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        val emptyLayoutId = listConfig().emptyLayoutId
        if (emptyLayoutId == 0) return root
        // The empty view is added after root so it draws on top, hidden until an empty list
        // arrives. initView then receives this FrameLayout as view, while mViewBinding.root is the
        // layout inside it.
        return FrameLayout(requireContext()).apply {
            addView(root)
            emptyView = inflater.inflate(emptyLayoutId, this, false).also { it.visibility = View.GONE; addView(it) }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        findRecyclerView(mViewBinding.root)?.let { recyclerView ->
            if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = getAdapter()
            if (isLoadMoreEnabled()) recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Loads the next page when scrolling stops at the bottom with fewer items than
                    // totalCount: 20 of 45 loads more, 45 of 45 does not, and a totalCount left at
                    // 0 never does.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1) &&
                        getAdapter().itemCount < mViewModel.totalCount) mViewModel.state(LoadType.LOAD_MORE)
                }
            })
        }
        // Tied to the view's lifecycle, so a recreated view gets the current list and updates stop
        // when the view is destroyed. The empty view shows only once a list has arrived and is
        // empty.
        mViewModel.items.observe(viewLifecycleOwner) { list ->
            getAdapter().submitList(list)
            emptyView?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Searches depth first in child order and returns the view itself if it is a RecyclerView.
     * Null means no list is wired, yet items still go to the adapter.
     */
    private fun findRecyclerView(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRecyclerView(group.getChildAt(it)) } }
}

/** An adapter of itemLayoutId rows for this fragment's list; a tap on a row comes to its onItemClick. */
fun BaseListFragment.createPageAdapter(itemLayoutId: Int): CommonAdapter<Any> =
    object : CommonAdapter<Any>(bindingVariableId(), ListHelper.getSimpleItemCallback(), this) {
        override fun layoutId() = itemLayoutId
    }
