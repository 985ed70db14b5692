/*
 * Shows the invoices returned by InvoiceFolderRepository.visibleInvoices in a vertical
 * RecyclerView, switching to an empty-state image when there are none, and lets each row be swiped
 * left to uncover a delete icon. The fragment reloads on setup and on every resume by refilling
 * the adapter's own list in place. A confirmed delete goes through the repository and then
 * reloads. Each view holder wires its touch listeners in bind, keeping the open or closed state in
 * a Ref.BooleanRef shared by the touch code, the click listeners and setPanelExpanded, and slides
 * the row by changing the content panel's end margin.
 */
package com.galtetec.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartelix.galtetec.R
import com.gartelix.galtetec.base.MyBaseFragment
import com.gartelix.galtetec.data.HomePageBean
import com.gartelix.galtetec.data.InvoiceFolderRepository
import com.gartelix.galtetec.databinding.FragmentTab2Binding
import com.gartelix.galtetec.databinding.ItemInvoiceFolderFakeBinding
import com.gartelix.galtetec.utils.setOnSingleClickListener
import display.DisplayDensity
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class Tab2Fragment : MyBaseFragment<FragmentTab2Binding>() {

    val adapter by lazy {
        // Deletion asks first: the button labelled 取消 does nothing, and only 确定 removes the
        // invoice and reloads, so the list is rebuilt from the repository rather than patched in
        // the adapter.
        InvoiceFolderAdapter(onInvoiceClick = RecentInvoiceClick(this), onDeleteClick = { invoice ->
            AbIosDialogTwo(requireContext())
                .builder()
                .setMessage("确定删除该发票？")
                .setPositiveButton("取消", object : View.OnClickListener {
                    override fun onClick(v: View?) {
                    }
                })
                .setNegativeButton("确定", object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        InvoiceFolderRepository.delete(requireContext(), invoice)
                        reloadInvoices()
                    }
                })
                .apply { contentView.setPadding(2, 4, 6, 5) }.show()
        })
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recyclerView.adapter = adapter
        reloadInvoices()
    }

    override fun onResume() {
        super.onResume()
        reloadInvoices()
    }

    /**
     * Replaces the adapter's list in place and calls notifyDataSetChanged, so every row is
     * rebound; exactly one of the list and the empty image ends up visible.
     */
    fun reloadInvoices() {
        val invoices = InvoiceFolderRepository.visibleInvoices(requireContext())

        adapter.invoices.clear()
        adapter.invoices.addAll(invoices)
        adapter.notifyDataSetChanged()


        mViewBinding.recyclerView.isVisible = invoices.isNotEmpty()
        mViewBinding.ivEmpty.isVisible = invoices.isEmpty()
    }

    class InvoiceFolderAdapter(
        val onInvoiceClick: (HomePageBean) -> Unit,
        val onDeleteClick: (HomePageBean) -> Unit
    ) : RecyclerView.Adapter<InvoiceFolderAdapter.InvoiceFolderViewHolder>() {

        /**
         * Filled by the fragment's reloadInvoices; the adapter only reads it, so any change must
         * be followed by a notify call.
         */
        val invoices = mutableListOf<HomePageBean>()

        override fun getItemCount(): Int = invoices.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceFolderViewHolder {
            val binding = ItemInvoiceFolderFakeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return InvoiceFolderViewHolder(binding, onInvoiceClick, onDeleteClick)
        }

        override fun onBindViewHolder(holder: InvoiceFolderViewHolder, position: Int) {
            holder.bind(invoices[position])
        }

        class InvoiceFolderViewHolder(
            val binding: ItemInvoiceFolderFakeBinding,
            val onInvoiceClick: (HomePageBean) -> Unit,
            val onDeleteClick: (HomePageBean) -> Unit
        ) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Lives on the holder rather than in bind, so a rebind or a new setPanelExpanded call
             * can cancel a slide that is still running.
             */
            var animator: ValueAnimator? = null

            companion object {
                /**
                 * Open means an end margin of deleteWidth and closed means 0. opened is written
                 * first, so code reading the ref sees the target state even while the slide runs.
                 * With animated true and some distance to cover, the margin is stepped by a 180 ms
                 * decelerating ValueAnimator; otherwise it jumps straight to the target.
                 */
                fun setPanelExpanded(opened: Ref.BooleanRef, owner: InvoiceFolderViewHolder, deleteWidth: Int, expanded: Boolean, animated: Boolean) = with(owner) {
                    opened.element = expanded
                    // Cancelling a running collapse fires its onAnimationEnd, which hides the
                    // icon; doing it before the expand branch below lets that branch show the icon
                    // again.
                    animator?.cancel()

                    val params = binding.contentPanel.layoutParams as FrameLayout.LayoutParams
                    val targetOffset = if (expanded) deleteWidth else 0
                    val currentOffset = params.marginEnd

                    // When opening, the icon and open background appear at once so they are in
                    // place while the panel slides; when closing they are only swapped back once
                    // the panel reaches 0.
                    if (expanded) {
                        binding.ivDelete.isVisible = true
                        binding.contentPanel.setBackgroundResource(R.drawable.shape_inv_chart_10)
                    }

                    if (animated && currentOffset != targetOffset) {
                        animator = ValueAnimator.ofInt(currentOffset, targetOffset).apply {
                            duration = 180L
                            interpolator = DecelerateInterpolator()
                            addUpdateListener {
                                val panelParams = binding.contentPanel.layoutParams as FrameLayout.LayoutParams
                                panelParams.marginEnd = it.animatedValue as Int
                                binding.contentPanel.layoutParams = panelParams
                            }
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) = Unit

                                override fun onAnimationEnd(animation: Animator) {
                                    if (!expanded) {
                                        binding.ivDelete.isVisible = false
                                        binding.contentPanel.setBackgroundResource(R.drawable.shape_inv_chart_11)
                                    }
                                }

                                override fun onAnimationCancel(animation: Animator) = Unit
                                override fun onAnimationRepeat(animation: Animator) = Unit
                            })
                            start()
                        }
                    } else {
                        params.marginEnd = targetOffset
                        binding.contentPanel.layoutParams = params
                        // Covers both the unanimated case and an animated call with nothing to
                        // move, such as collapsing a panel already at 0, so the closed look is
                        // still applied.
                        if (!expanded) {
                            binding.ivDelete.isVisible = false
                            binding.contentPanel.setBackgroundResource(R.drawable.shape_inv_chart_11)
                        }
                    }
                }
            }

            /**
             * All swipe state (downX, downY, opened) is local to this call and captured
             * by the listeners set below, so each bind starts fresh; only the animator outlives a
             * rebind.
             */
            fun bind(invoice: HomePageBean) {
                // Sizes are scaled by DisplayDensity.density and rounded by adding 0.5 before
                // truncating: at density 3.0 the icon width is 40 * 3 + 0.5 = 120.5, so 120 px,
                // and the open threshold is 84 px.
                val deleteWidth = (40.0f * DisplayDensity.density + 0.5f).toInt()
                val openThreshold = (28.0f * DisplayDensity.density + 0.5f).toInt()
                var downX = 0f
                var downY = 0f
                val opened = Ref.BooleanRef()
                val touchSlop = ViewConfiguration.get(binding.root.context).scaledTouchSlop
                // Local overload that binds this row's opened ref, holder and width, so the touch
                // code passes only the target state.
                fun setPanelExpanded(expanded: Boolean, animated: Boolean) = setPanelExpanded(opened, this, deleteWidth, expanded, animated)

                // A recycled holder may still be swiped open
                setPanelExpanded(expanded = false, animated = false)

                // Returning false lets the panel's own touch handling, and with it the click
                // listener, run; returning true swallows the event.
                binding.contentPanel.setOnTouchListener { view, event ->
                    when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN -> {
                            downX = event.x
                            downY = event.y
                            false
                        }

                        MotionEvent.ACTION_MOVE -> {
                            val dx = event.x - downX
                            val dy = event.y - downY
                            // A drag must pass the touch slop and be more horizontal than
                            // vertical; for example dx = -40 and dy = 10 with a slop of 24 px
                            // qualifies.
                            val shouldDrag =
                                abs(dx) > touchSlop && abs(dx) > abs(dy)
                            if (shouldDrag) {
                                // Once a horizontal drag is recognised, this stops the
                                // RecyclerView from taking the gesture over as a vertical scroll.
                                view.parent?.requestDisallowInterceptTouchEvent(true)
                                true
                            } else {
                                false
                            }
                        }

                        MotionEvent.ACTION_CANCEL -> {
                            view.parent?.requestDisallowInterceptTouchEvent(false)
                            false
                        }

                        MotionEvent.ACTION_UP -> {
                            view.parent?.requestDisallowInterceptTouchEvent(false)
                            val dx = event.x - downX
                            val dy = event.y - downY
                            val isHorizontalDrag = abs(dx) > touchSlop && abs(dx) > abs(dy)
                            when {
                                isHorizontalDrag && dx < 0 -> {
                                    // A leftward drag opens only if it covers the threshold: at
                                    // density 3.0, dx = -100 opens, while dx = -50 snaps back
                                    // closed.
                                    setPanelExpanded(expanded = -dx >= openThreshold, animated = true)
                                    true
                                }

                                isHorizontalDrag && dx > 0 -> {
                                    setPanelExpanded(expanded = false, animated = true)
                                    true
                                }

                                // A tap on an open row closes it and consumes the release so no
                                // click is reported; on a closed row the tap passes through as a
                                // normal click.
                                !isHorizontalDrag -> {
                                    if (opened.element) {
                                        setPanelExpanded(expanded = false, animated = true)
                                        true
                                    } else {
                                        false
                                    }
                                }

                                else -> false
                            }
                        }

                        else -> false
                    }
                }

                // orEmpty shows a blank field for null values; invoiceDate fills both tvDate and
                // tvInvoiceDate.
                binding.tvSeller.text = invoice.sellerName.orEmpty()
                binding.tvDate.text = invoice.invoiceDate.orEmpty()
                binding.tvCode.text = invoice.invoiceCode.orEmpty()
                binding.tvNumber.text = invoice.invoiceNum.orEmpty()
                binding.tvInvoiceDate.text = invoice.invoiceDate.orEmpty()
                binding.tvAmount.text = invoice.amountInFiguers.orEmpty()

                binding.ivDelete.setOnSingleClickListener(InvoiceClickHandler(this, invoice))
                // Receives the same opened ref that setPanelExpanded writes, so it works with the
                // row's current swipe state.
                binding.contentPanel.setOnSingleClickListener(OpenInvoiceClick(opened, this, invoice))
                binding.swipeContainer.setOnTouchListener(SwipeTouchListener(Ref.FloatRef(), Ref.FloatRef(), touchSlop, this, openThreshold, opened, deleteWidth))
            }
        }
    }
}
