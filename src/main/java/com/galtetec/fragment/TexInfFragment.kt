/*
 * Sets up the TexInf page once the activity is created. It binds its Koin-provided view model and
 * itself into the layout, and ties binding observation to the view lifecycle so it stops with the
 * view. It also blanks the top bar title when a top bar exists.
 */
package com.galtetec.fragment

import android.os.Bundle
import com.gartelix.galtetec.base.MyBaseVmFragment
import com.gartelix.galtetec.databinding.FragmentTexInfBinding
import com.gartelix.galtetec.vm.TexInfViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TexInfFragment : MyBaseVmFragment<FragmentTexInfBinding, TexInfViewModel>() {
    override val mViewModel: TexInfViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        topBar?.setText("")
    }

}
