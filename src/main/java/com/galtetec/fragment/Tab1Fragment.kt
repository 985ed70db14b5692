/*
 * Drives the home tab of an invoice app. It lists up to three recent invoices and opens a PDF
 * picker; the picked file is resolved or copied to a path and passed to CompressPdfActivity. It
 * also wires the tab's buttons to click handler classes that receive the fragment. The companion
 * functions take the fragment as an argument and run in its scope. One turns a recognition JSON
 * reply into a saved HomePageBean, stores it in the folder and recent repositories and opens its
 * detail screen. The other runs a reward flow whose boolean result either opens the picker or goes
 * on to OnPermissionResultLambda.
 */
package com.galtetec.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.m_2
import com.google.gson.Gson
import com.gartelix.galtetec.R
import com.gartelix.galtetec.activity.CompressPdfActivity
import com.gartelix.galtetec.activity.MainActivity
import com.gartelix.galtetec.activity.QuestionPageActivity
import com.gartelix.galtetec.base.MyBaseVmFragment
import com.gartelix.galtetec.data.HomePageBean
import com.gartelix.galtetec.data.InvoiceFolderRepository
import com.gartelix.galtetec.data.NewInvoiceResult
import com.gartelix.galtetec.data.RecentInvoiceRepository
import com.gartelix.galtetec.databinding.FragmentTab1Binding
import com.gartelix.galtetec.utils.AdHelper
import com.gartelix.galtetec.utils.BooleanResultCallback
import com.gartelix.galtetec.utils.parseChineseDate
import com.gartelix.galtetec.utils.setOnSingleClickListener
import com.gartelix.galtetec.vm.Tab1Vm
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

class Tab1Fragment : MyBaseVmFragment<FragmentTab1Binding, Tab1Vm>() {

    private val vm by viewModel<Tab1Vm>()

    companion object {
        // Index 0 of the pages and object lists read in saveInvoiceResult, and also the code that
        // both picker entry points pass to nextPage.
        private const val DEFAULT_POSITION = 0

        // Must run while the fragment is attached, because requireContext is used for both
        // repositories and for the detail screen. Fields that the reply leaves missing or empty
        // keep the HomePageBean defaults.
        fun saveInvoiceResult(fragment: Tab1Fragment, invoiceText: String, imagePath: String) {
            fragment.run {
                // One Date serves as the record timestamp and as the fallback issue date, so both
                // carry the same instant.
                val date = Date()
                val timestamp = date.time
                val invoice = HomePageBean().apply {
                    this.timestamp = timestamp
                }


                val invoiceResult = Gson().fromJson(
                    invoiceText, NewInvoiceResult::class.java
                )
                // 今天的日期只在没有识别到开票日期时作为兜底
                var issueDateFound = false
                // Only the first page's first object is read, and an empty pages or object_list
                // makes this indexing throw. Each known key is copied only when its value is
                // non-empty. A later duplicate key with a value overwrites an earlier one, while
                // an empty value never clears it.
                invoiceResult.pages[DEFAULT_POSITION].result.object_list[DEFAULT_POSITION].item_list.forEach { item ->
                    if (item.key == "vat_invoice_seller_name") {
                        if (item.value != "") {
                            invoice.sellerName = item.value
                        }
                    }


                    if (item.key == "vat_invoice_payer_name") {
                        if (item.value != "") {
                            invoice.purchaserName = item.value
                        }
                    }

                    if (item.key == "vat_invoice_total") {
                        if (item.value != "") {
                            invoice.amountInFiguers = item.value
                        }
                    }

                    // Until an issue date item has been met, every other item rewrites the
                    // fallback of today's date. Example with items seller, issue_date, total:
                    // seller sets today, issue_date replaces it with the parsed date and sets the
                    // flag, and total then leaves it alone. If no item carries a non-empty issue
                    // date, today's date remains.
                    if (item.key == "vat_invoice_issue_date" && item.value != "") {
                        invoice.time = item.value.parseChineseDate()
                        invoice.invoiceDate = item.value
                        issueDateFound = true
                    } else if (!issueDateFound) {
                        invoice.time = date.time
                        val formatter = SimpleDateFormat("yyyy年MM月dd日")
                        invoice.invoiceDate = formatter.format(date.time)
                    }

                    if (item.key == "invoice_type") {
                        if (item.value != "") {
                            invoice.invoiceType = item.value
                        }
                    }

                    if (item.key == "vat_invoice_daima") {
                        if (item.value != "") {
                            invoice.invoiceCode = item.value
                        }
                    }

                    if (item.key == "vat_invoice_haoma") {
                        if (item.value != "") {
                            invoice.invoiceNum = item.value
                        }
                    }
                }

                // The caller's image path is stored as given, and pdfPagination is fixed at 0 on
                // this path.
                invoice.invoicePath = imagePath
                invoice.pdfPagination = 0
                // The record is saved before the folder and recent repositories receive it and
                // before the detail screen opens with it.
                invoice.save()

                InvoiceFolderRepository.restore(requireContext(), invoice)
                RecentInvoiceRepository.restore(requireContext(), invoice)

                // 跳转到发票详情页
                ToastHelper.show(this, "识别成功")

                InvoiceDetailsFragment.start(requireContext(), invoice)

            }

        }

        // Resolves the ad code for the reward_invoice_verify key and passes it to m_2.b together
        // with a BooleanResultCallback. The boolean that arrives through that callback decides the
        // next step.
        fun showRewardVerifyAd(
            fragment: Tab1Fragment, invoiceType: Int
        ) {

            fragment.run {
                fun showAd(onResult: (Boolean) -> Unit) {
                    // requireContext is cast to FragmentActivity, so the host activity must be one
                    // or the cast throws.
                    val activity = requireContext()
                    AdHelper.initAdSdk(activity)
                    val code = AdHelper.resolveAdSwitch("reward_invoice_verify")
                    m_2.b(
                        activity as FragmentActivity,
                        code,
                        BooleanResultCallback(onResult),
                    )
                }

                showAd { rewarded ->
                    // 0 opens the PDF picker; a type hands the reward result on to identify by
                    // that type.
                    if (invoiceType == 0) {
                        nextPage(DEFAULT_POSITION)
                    } else {
                        OnPermissionResultLambda(this, invoiceType)(rewarded)
                    }

                }
            }
        }

    }


    /**
     * Hands the Koin-provided view model to the base class through its mViewModel property.
     */
    override val mViewModel get() = vm

    /**
     * Registered as a field so that it exists before the fragment is created, as
     * registerForActivityResult requires. A cancelled pick does nothing, a missing URI or a
     * non-PDF resolver type shows a toast, and a PDF becomes a file path sent to
     * CompressPdfActivity under the filePath extra. Nothing starts if no path comes back.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val selectedFileUri: Uri? = data?.data
                if (selectedFileUri != null) {
                    if (requireContext().contentResolver.getType(selectedFileUri) == "application/pdf") {
                        val filePath = getFilePathFromUri(selectedFileUri, null, null)
                        filePath?.let {
                            val intent = Intent(activity, CompressPdfActivity::class.java)
                            intent.putExtra("filePath", it)
                            startActivity(intent)
                        }
                    } else {
                        ToastHelper.show(this, "请选择PDF文件")
                    }
                } else {
                    ToastHelper.show(this, "未选择文件")
                }
            }
        }


    @RequiresApi(Build.VERSION_CODES.Q)
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Fills nativeAdView with the native ad configured under the native_tab key.
        AdHelper.loadNativeAd(
            requireContext(), mViewBinding.nativeAdView, "native_tab"
        )
        // Several buttons delegate to handler classes that are constructed with this fragment.
        mViewBinding.run {
            // 一键核验
            ivVerify.setOnSingleClickListener(Tab1VerifyClick(this@Tab1Fragment))

            // 问题点击
            ivQuestion.setOnSingleClickListener(Tab1QuestionClick(this@Tab1Fragment))

            // 发票列表点击
            tvInvoiceList.setOnSingleClickListener(Tab1TabSwitchClick(this@Tab1Fragment))

            tvQuestionGuide.setOnSingleClickListener {
                startActivity(Intent(requireContext(), QuestionPageActivity::class.java))
            }

            // First fill of the recent slots; onResume fills them again every time the tab
            // returns.
            refreshRecentInvoices()

            // Opens the PDF picker directly, because nextPage's default fragment argument reaches
            // its picker branch.
            tvPdf.setOnSingleClickListener {
                nextPage(DEFAULT_POSITION)
            }


            // Picture recognition asks for storage first
            tvPic.setOnSingleClickListener(StoragePermissionClick(this@Tab1Fragment))

            tvInvoiceIdentify1.setOnSingleClickListener(TypeOneClick(this@Tab1Fragment))
            tvInvoiceIdentify2.setOnSingleClickListener(TypeTwoClick(this@Tab1Fragment))
            tvInvoiceIdentify3.setOnSingleClickListener(TypeThreeClick(this@Tab1Fragment))
            tvInvoiceIdentify4.setOnSingleClickListener(Tab1SwitchToPageFourClick(this@Tab1Fragment))

            if ("proTtest" == "oppo") {
                mViewBinding.tvInvoiceList.visibility = View.VISIBLE
                mViewBinding.tvQuestionGuide.visibility = View.VISIBLE
            }

        }
    }


    /**
     * Only the verify and question values restart MainActivity, with fragment_index 0 or 1. Any
     * other value, including the Default used by both calls in this class, launches the document
     * picker.
     */
    private fun nextPage(permissionCode: Int, fragment: String = "Default") {

        val intent = Intent(activity, MainActivity::class.java)
        when (fragment) {
            "verify" -> {
                intent.putExtra("fragment_index", 0)
                startActivity(intent)
            }

            "question" -> {
                intent.putExtra("fragment_index", 1)
                startActivity(intent)
            }

            else -> {
                startActivityLauncher.launch(
                    Intent(
                        Intent.ACTION_OPEN_DOCUMENT, Uri.parse("content://com.android.externalstorage.documents/document/primary:Download")
                    ).also {

                        // CATEGORY_OPENABLE limits the picker to documents that can be opened as a
                        // stream, which getFilePathFromUri relies on when it copies one.
                        it.addCategory(Intent.CATEGORY_OPENABLE)

                        it.setType("application/pdf") // 只浏览PDF文件

                    })
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // 刷新最近使用列表
        refreshRecentInvoices()
    }

    /**
     * Slots are hidden first so that a shorter list leaves no stale rows, and zip pairs slots with
     * invoices up to the shorter length. Example: five invoices fill three slots, one invoice
     * shows only the first slot, and none shows emptyContainer instead.
     */
    private fun refreshRecentInvoices() {
        val recentInvoices = RecentInvoiceRepository.visibleInvoices(requireContext())
        val recentViews = listOf(
            mViewBinding.recentInvoice1.root,
            mViewBinding.recentInvoice2.root,
            mViewBinding.recentInvoice3.root
        )
        recentViews.forEach { it.isVisible = false }
        mViewBinding.emptyContainer.isVisible = recentInvoices.isEmpty()
        recentViews.zip(recentInvoices).forEach { (view, invoice) ->
            view.isVisible = true
            // Each slot layout must contain these ids or the !! throws, and null fields show as
            // empty text.
            view.findViewById<TextView>(R.id.tvSeller)!!.text = invoice.sellerName.orEmpty()
            view.findViewById<TextView>(R.id.tvDate)!!.text = invoice.invoiceDate.orEmpty()
            view.findViewById<TextView>(R.id.tvCode)!!.text = invoice.invoiceCode.orEmpty()
            view.findViewById<TextView>(R.id.tvNum)!!.text = invoice.invoiceNum.orEmpty()
            view.findViewById<TextView>(R.id.tvInvoiceDate)!!.text = invoice.invoiceDate.orEmpty()
            view.findViewById<TextView>(R.id.tvAmount)!!.text = invoice.amountInFiguers.orEmpty()
            // Tapping a slot opens that invoice's detail screen.
            view.setOnSingleClickListener {
                InvoiceDetailsFragment.start(requireContext(), invoice)
            }
        }
    }

    /**
     * Returns the DATA column when the provider fills it; otherwise it copies the stream into
     * cacheDir and returns the copy's path. Returns null when the query yields no row.
     */
    private fun getFilePathFromUri(uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        val projection = arrayOf(MediaStore.Files.FileColumns.DATA, OpenableColumns.DISPLAY_NAME)
        requireContext().contentResolver.query(uri, projection, selection, selectionArgs, null).use { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                if (columnIndex >= 0 && !cursor.isNull(columnIndex)) return cursor.getString(columnIndex)
                // A picked document has no data column: its content is copied into the cache under its own name.
                val copy = File(requireContext().cacheDir, File(cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))).name)
                requireContext().contentResolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
                return copy.path
            }
        }
        return null
    }

}
