/*
 * Shows the Mine tab on top of AhzyMineFragment. After the base setup it loads the "native_tab"
 * native ad, then binds itself and its Koin-provided TabMineVm into the layout, with this fragment
 * as lifecycle owner.
 */
package com.galtetec.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.module.web.WebPageFragment
import com.gartelix.galtetec.databinding.FragmentMineBinding
import com.gartelix.galtetec.utils.AdHelper
import com.gartelix.galtetec.vm.TabMineVm
import org.koin.androidx.viewmodel.ext.android.viewModel

class TabMineFragment : AhzyMineFragment<FragmentMineBinding, TabMineVm>() {

    override val mViewModel: TabMineVm by viewModel()
    override fun versionStatusView(): TextView = mViewBinding.tvVersionStatus

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        AdHelper.loadNativeAd(requireContext(), mViewBinding.nativeAdView, "native_tab")

        mViewBinding.page = this
        mViewBinding.vm = mViewModel
        mViewBinding.lifecycleOwner = this
    }

    fun openWebPage(url: String?, title: String?, content: String?) {
        // A null or blank url, such as "  ", shows the given content under the title instead; any
        // other url is opened directly.
        if (url == null || url.isBlank()) {
            WebPageFragment.openContent(this, content, title)
        } else {
            WebPageFragment.openUrl(this, url, title)
        }
    }
}
