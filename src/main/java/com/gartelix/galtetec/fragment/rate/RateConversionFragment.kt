/*
 * Converts an amount between two chosen currencies as the user types in either field. Each side's
 * currency lives in view model live data. Picking one through the dialog sets it, and its observer
 * redraws that side and reconverts from the first field. Typing runs convert toward the other
 * field, and the converting flag stops the write-back from echoing.
 */
package com.gartelix.galtetec.fragment.rate

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.core.widget.doAfterTextChanged
import com.gartelix.galtetec.base.MyBaseVmFragment
import com.gartelix.galtetec.data.MoneyBean
import com.gartelix.galtetec.databinding.FragmentRateConversionBinding
import com.gartelix.galtetec.databinding.showMoney
import com.gartelix.galtetec.utils.SelectMoneyDialogConfig
import com.rainy.dialog.DialogFactory
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Exchange rate: an amount of the first currency shown in the second, and back, by the view model's rate table. */
class RateConversionFragment : MyBaseVmFragment<FragmentRateConversionBinding, RateConversionVm>() {
    override val mViewModel: RateConversionVm by viewModel()
    /**
     * Set while convert writes a field, because that setText fires the other field's text watcher.
     * Without it the echo would overwrite the field being typed in.
     */
    private var converting = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.run {
            mViewModel.firstBeanLive.observe(viewLifecycleOwner) { showMoney(it, ivImage, tvName); convert(true) }
            mViewModel.lastBeanLive.observe(viewLifecycleOwner) { showMoney(it, imageName, tvType); convert(true) }
            layout1.setOnClickListener { pick(mViewModel.firstBeanLive) }
            layout2.setOnClickListener { pick(mViewModel.lastBeanLive) }
            editText1.doAfterTextChanged { convert(true) }
            editText2.doAfterTextChanged { convert(false) }
        }
    }

    private fun pick(side: MutableLiveData<MoneyBean>) =
        DialogFactory.create(SelectMoneyDialogConfig(mViewModel.moneyBeans, SelectMoneyCallback(side))).show(this)

    /** Writes the other field: the amount times the rate from its currency to the other's; empty when the amount is not a number. */
    private fun convert(forward: Boolean) = mViewBinding.run {
        if (converting) return@run
        // Both live data must already hold a bean, since every observer or watcher call reads both
        // with !!.
        val (from, to) = if (forward) mViewModel.firstBeanLive.value!! to mViewModel.lastBeanLive.value!!
            else mViewModel.lastBeanLive.value!! to mViewModel.firstBeanLive.value!!
        // The rate comes from the source bean's table, keyed by the target's code. With 10 in the
        // first field and a rate of 7.1, the second field shows 71.00. A code missing from the
        // table throws NoSuchElementException.
        val result = (if (forward) editText1 else editText2).text.toString().toDoubleOrNull()?.let { "%.2f".format(it * from.rates.getValue(to.code)) } ?: ""
        converting = true
        (if (forward) editText2 else editText1).setText(result)
        converting = false
    }

    /** Puts the picked currency on its side. */
    inner class SelectMoneyCallback(private val side: MutableLiveData<MoneyBean>) : (MoneyBean) -> Unit {
        override fun invoke(bean: MoneyBean) {
            side.value = bean
        }
    }
}
