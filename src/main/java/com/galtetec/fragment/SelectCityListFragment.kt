/*
 * Shows a single, non-paged list of city names and reports the chosen one to the rest of the app.
 * initView binds the layout to this page and its view model, resets the paging counters, then
 * starts a fetch. A tap posts a ChangeCityEvent on the default EventBus and leaves the screen.
 */
package com.galtetec.fragment

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.createPageAdapter
import com.gartelix.galtetec.R
import com.gartelix.galtetec.data.ChangeCityEvent
import com.gartelix.galtetec.databinding.FragmentSelectCityListBinding
import com.gartelix.galtetec.vm.SelectCityListViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectCityListFragment : BaseListFragment() {

    private val viewModel by viewModel<SelectCityListViewModel>()

    private val adapter = createPageAdapter(R.layout.item_mine)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        (mViewBinding as FragmentSelectCityListBinding).lifecycleOwner = viewLifecycleOwner
        (mViewBinding as FragmentSelectCityListBinding).page = this
        (mViewBinding as FragmentSelectCityListBinding).viewModel = viewModel
        viewModel.run {
            // All counters are zeroed before FETCH, so every load starts from an empty state, and
            // with load-more disabled only this one fetch runs.
            pageNumber=0
            pageSize=0
            totalCount=0
            state(LoadType.FETCH)
        }
    }

    override fun onItemClick(itemView: View, view: View, item: Any?, position: Int) {
        // Items must be Strings, or this cast throws.
        val city = item as String
        // The event is posted before goBack, while this screen is still open.
        EventBus.getDefault().post(ChangeCityEvent(city))
        goBack()
    }

    override val mViewModel get() = viewModel

    override fun getAdapter() = adapter

    override fun layoutId() = R.layout.fragment_select_city_list

    override fun isLoadMoreEnabled(): Boolean = false
}
