/*
 * Keeps the entered amounts in two float lists, one per dialog list; the AmountAdapters show them,
 * and the watchers made for each row update them. The total goes from editTotal into the view
 * model, while month and city come back from it through LiveData. The city itself arrives over
 * EventBus as a ChangeCityEvent. updateResult shows both lists' sums beside the view model's total
 * and remaining amount.
 */
package com.galtetec.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.gartelix.galtetec.R
import com.gartelix.galtetec.base.MyBaseVmFragment
import com.gartelix.galtetec.data.ChangeCityEvent
import com.gartelix.galtetec.databinding.DialogDeductBinding
import com.gartelix.galtetec.databinding.FragmentMorDetailBinding
import com.gartelix.galtetec.databinding.ItemInsuBinding
import com.gartelix.galtetec.databinding.ItemInsuBindingImpl
import com.gartelix.galtetec.vm.MorDetailVm
import com.rainy.dialog.DialogFactory
import com.rainy.dialog.buttom.CommonBottomDialog
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.util.ActivityNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Deduction detail: the pre-tax total, the month, and the 专项附加扣除 and 五险一金 amounts entered in their dialogs. */
class MorDetailFragment : MyBaseVmFragment<FragmentMorDetailBinding, MorDetailVm>() {
    override val mViewModel: MorDetailVm by viewModel()
    /**
     * One slot per name, matched by index to DEDUCT_ITEMS; 0 means not entered and shows as an
     * empty field.
     */
    val primaryAmounts = MutableList(DEDUCT_ITEMS.size) { 0f }
    val secondaryAmounts = MutableList(INSURANCE_ITEMS.size) { 0f }
    /**
     * Each row gets its own PrimaryAmountWatcher for its index. The adapter reads this same list,
     * so a value written into it shows on the next bind.
     */
    val deductAdapter = AmountAdapter(DEDUCT_ITEMS, primaryAmounts) { PrimaryAmountWatcher(it, this) }
    val insuranceAdapter = AmountAdapter(INSURANCE_ITEMS, secondaryAmounts) { SecondaryAmountWatcher(it, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so an event posted while the city
        // picker covers this screen still arrives; the unregister in onDestroy pairs with it.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** The city picked in SelectCityListFragment. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeCity(event: ChangeCityEvent) {
        (mViewModel.city as MutableLiveData<String>).value = event.city
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.run {
            // Text that is not a number, empty text included, counts as 0.
            editTotal.doAfterTextChanged { mViewModel.totalAmount.value = it.toString().toFloatOrNull() ?: 0f }
            mViewModel.month.observe(viewLifecycleOwner) { tvDate.text = it }
            mViewModel.city.observe(viewLifecycleOwner) { tvCity.text = it }
            tvCity.setOnClickListener { ActivityNavigator.from(requireContext()).startFragment(SelectCityListFragment::class.java) }
            // MonthYearDialogConfigurer is given this fragment to build the month dialog.
            tvDate.setOnClickListener { DialogFactory.create(MonthYearDialogConfigurer(this@MorDetailFragment)).show(this@MorDetailFragment) }
            // deduct opens the dialog bound by DeductDialogBinder, and tvResult1 opens the one
            // bound by InsuranceDeductBinder.
            deduct.setOnClickListener { showDeductDialog(::DeductDialogBinder) }
            tvResult1.setOnClickListener { showDeductDialog(::InsuranceDeductBinder) }
        }
    }

    /**
     * Both dialogs share layout dialog_deduct and differ only in the action the binder factory
     * makes from the dialog and this fragment.
     */
    private fun showDeductDialog(binder: (CommonBottomDialog<DialogDeductBinding>, MorDetailFragment) -> (DialogDeductBinding, Dialog) -> Unit) =
        CommonBottomDialog<DialogDeductBinding>().also { it.layoutId = R.layout.dialog_deduct; it.action = binder(it, this) }.show(this)

    /** Shows both dialogs' sums, the total, and what the last confirmed dialog left of it. */
    fun updateResult() = mViewBinding.run {
        // The sum of Floats is a Float, so the text reads like 1500.0.
        deduct.text = "${primaryAmounts.sum()}"
        tvResult1.text = "${secondaryAmounts.sum()}"
        // Reads the current LiveData values; no observer updates these texts, so they change only
        // when updateResult runs.
        beforeDeduct.text = "${mViewModel.totalAmount.value}"
        afterDeduct.text = "${mViewModel.remainingAmount.value}"
    }

    companion object {
        /**
         * The order here fixes the index each amount has in primaryAmounts.
         */
        val DEDUCT_ITEMS = listOf("子女教育", "继续教育", "大病医疗", "住房贷款利息", "住房租金", "赡养老人", "3岁以下婴幼儿照护")
        val INSURANCE_ITEMS = listOf("养老保险", "医疗保险", "失业保险", "工伤保险", "生育保险", "住房公积金")
    }
}

/** Rows of item_insu: a name and its amount, whose edits go to the watcher made for the row. */
class AmountAdapter(private val names: List<String>, private val amounts: List<Float>, private val watcher: (Int) -> TextWatcher) :
    RecyclerView.Adapter<BaseViewHolder<ItemInsuBinding>>() {
    /**
     * The names decide the row count, so amounts must be at least as long.
     */
    override fun getItemCount() = names.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder<ItemInsuBinding>(
        ItemInsuBindingImpl(null, LayoutInflater.from(parent.context).inflate(R.layout.item_insu, parent, false)))

    override fun onBindViewHolder(holder: BaseViewHolder<ItemInsuBinding>, position: Int) = holder.binding.editText.run {
        holder.binding.tvName.text = names[position]
        (tag as TextWatcher?)?.let(::removeTextChangedListener)
        // A recycled field still carries the previous row's watcher in its tag; the line above
        // removes it, so this setText does not reach the old row. 0 shows as empty, and other
        // values as Float text such as 12.5.
        setText(amounts[position].takeIf { it != 0f }?.toString())
        // The new watcher is added after setText, so filling the field is not counted as an edit,
        // and it is kept in the tag for the next rebind.
        tag = watcher(position).also(::addTextChangedListener)
    }
}
