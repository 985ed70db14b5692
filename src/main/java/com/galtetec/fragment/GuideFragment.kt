/*
 * Shows a two-page image guide in a ViewPager, then opens the main screen. Both pages are
 * ImageViews built by createPageView and passed to the adapter in one list, and that list's size
 * later decides which page is last. A page listener swaps the bottom button's text. The button
 * either moves one page forward or, on the last page, starts MainActivity. The skip button gets a
 * listener but is hidden, so it cannot be tapped.
 */
package com.galtetec.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.gartelix.galtetec.R
import com.gartelix.galtetec.activity.MainActivity
import com.gartelix.galtetec.adapter.CustomListViewPagerAdapter
import com.gartelix.galtetec.base.MyBaseFragment
import com.gartelix.galtetec.databinding.FragmentGuideBinding
import com.gartelix.galtetec.utils.setOnSingleClickListener

class GuideFragment : MyBaseFragment<FragmentGuideBinding>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // 使用 apply 扩展函数简化代码
        mViewBinding.apply {

            // ----- ViewPager 初始化 -----
            val guides = ArrayList<View>().apply {
                add(createPageView(0)) // 第一页
                add(createPageView(1)) // 第二页
            }

            // 设置 Adapter
            viewPager.adapter = CustomListViewPagerAdapter(guides)
            viewPager.setSlide(true)

            // ----- UI 初始化 -----
            tvJump.visibility = View.GONE // 隐藏跳过按钮
            // Set by hand because the listener below only runs when the page changes, not for the
            // starting page 0.
            tvNext.text = "下一步"
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    mViewBinding.tvNext.text = when (position) {
                        0 -> "下一步"
                        else -> "立即进入"
                    }
                }
            })

            /**
             * 点击跳过
             */
            tvJump.setOnSingleClickListener {
                // 跳转到首页
                MainActivity.Launcher.start(requireContext())
            }

            /**
             * 点击下一步/立即进入
             */
            tvNext.setOnSingleClickListener {
                // With two pages the last index is 1: on page 0 a tap moves to page 1, and on page
                // 1 it starts MainActivity.
                val isLastPage = viewPager.currentItem == guides.size - 1
                if (isLastPage) {
                    // 跳转到首页
                    MainActivity.Launcher.start(requireContext())
                } else {
                    viewPager.currentItem = viewPager.currentItem + 1
                }
            }
        }

    }

    /**
     * 动态生成 View
     * 用于将两张引导图动态插入到 ViewPager 中
     *
     * @param index 页面下标（0: 第一页，1: 第二页）
     * @return 返回一个 ImageView 作为 ViewPager 的页面内容
     */
    fun createPageView(index: Int): ImageView {
        // 设置 LayoutParams（宽高匹配 ViewPager）
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        // 创建 ImageView（图片显示控件）
        val imageView = ImageView(requireContext())

        // 根据下标加载不同的引导图资源
        when (index) {
            // Any index other than 0 or 1 gives an ImageView with no image.
            0 -> imageView.setImageResource(R.drawable.guide_page_1)
            1 -> imageView.setImageResource(R.drawable.guide_page_2)
            else -> {}
        }
        // FIT_XY stretches the image to fill both width and height without keeping its aspect
        // ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.layoutParams = layoutParams

        return imageView
    }
}
