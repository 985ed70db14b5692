/*
 * Shows one HomePageBean. initView reads it from the arguments into the view model, and setting
 * invoice.value fires the observer that fills the text views and loads invoicePath with Glide. The
 * other observers pass the view model's title, timestamp text and timestamp changes to small
 * handler classes. The title and date rows open dialogs whose results go through SetTitleLambda
 * and TimestampUpdater. Observers are registered before the bean is set, so the first value shows
 * at once.
 */
package com.galtetec.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.gartelix.galtetec.R
import com.gartelix.galtetec.base.MyBaseVmFragment
import com.gartelix.galtetec.data.HomePageBean
import com.gartelix.galtetec.databinding.DialogSelectTimeLayoutBinding
import com.gartelix.galtetec.databinding.FragmentInvoiceDetailsBinding
import com.gartelix.galtetec.utils.DeleteHintDialogConfig
import com.gartelix.galtetec.utils.PickerConfirmClickListener
import com.gartelix.galtetec.utils.showListDialog
import com.gartelix.galtetec.vm.InvoiceDetailsVm
import com.rainy.dialog.DialogFactory
import com.welsalia.base.arch2.DialogCloseClickListener
import com.welsalia.base.util.ActivityNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

/** A saved invoice (home_page_bean): its fields and picture; delete asks first, then closes the screen. */
class InvoiceDetailsFragment : MyBaseVmFragment<FragmentInvoiceDetailsBinding, InvoiceDetailsVm>() {
    override val mViewModel: InvoiceDetailsVm by viewModel()

    companion object Launcher {
        // Puts the bean under home_page_bean, the same key initView reads back.
        fun start(context: Context, bean: HomePageBean) =
            ActivityNavigator.from(context).put("home_page_bean", bean).startFragment(InvoiceDetailsFragment::class.java)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Observers are tied to the view's lifecycle, so they stop when the view is destroyed even
        // if the fragment lives on.
        val owner = viewLifecycleOwner
        mViewModel.invoice.observe(owner) { bean ->
            mViewBinding.run {
                tvInvoiceType.text = bean.invoiceType
                tvSeller.text = bean.sellerName
                tvBuyer.text = bean.purchaserName
                tvAmount.text = bean.amountInFiguers
                tvDate.text = bean.invoiceDate
                tvCode.text = bean.invoiceCode
                tvNumber.text = bean.invoiceNum
                // Glide.with(ivImage) ties the request to the view, so it is cleared along with
                // it.
                Glide.with(ivImage).load(bean.invoicePath).into(ivImage)
            }
        }
        mViewModel.currentTitle.observe(owner, InvoiceDetailsChangeObserver(InvoiceFilterHandler(this)))
        mViewModel.timestampText.observe(owner, InvoiceDetailsChangeObserverAlt(InvoiceDetailsHandler(this)))
        mViewModel.timestamp.observe(owner, InvoiceDetailsLongObserver(this)::invoke)
        mViewBinding.ivBack.setOnClickListener { goBack() }
        mViewBinding.ivDelete.setOnClickListener {
            // Nothing is deleted here: the dialog config receives a no-op action and
            // LaunchDetailsRequestLambda for its buttons.
            DialogFactory.create(DeleteHintDialogConfig(NoOpUnitAction2, LaunchDetailsRequestLambda(this))).show(this)
        }
        // titleItems is read at click time, so the list offered is the view model's latest.
        mViewBinding.rowTitle.setOnClickListener { showListDialog(requireActivity(), "选择抬头", mViewModel.titleItems, SetTitleLambda(this)) }
        mViewBinding.rowDate.setOnClickListener {
            DialogFactory.create {
                it.layoutId = R.layout.dialog_select_time_layout
                // The action wires the dialog's own binding: close gets DialogCloseClickListener,
                // and confirm gets a PickerConfirmClickListener holding TimestampUpdater for the
                // picked value.
                it.action = { binding: DialogSelectTimeLayoutBinding, dialog: Dialog? ->
                    binding.dialogClose.setOnClickListener(DialogCloseClickListener(dialog, 0))
                    @Suppress("UNCHECKED_CAST")
                    binding.dialogNotarize.setOnClickListener(PickerConfirmClickListener(binding, TimestampUpdater(this) as (Any, Any) -> Unit, dialog, 0))
                }
            }.show(this)
        }
        // Without arguments or the key, getParcelable gives null; invoice then stays unset and the
        // views keep their layout text.
        mViewModel.homePageBean = arguments?.getParcelable("home_page_bean")
        mViewModel.homePageBean?.let { mViewModel.invoice.value = it }
    }
}
