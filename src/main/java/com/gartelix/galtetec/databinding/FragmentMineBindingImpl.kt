/*
 * Binds a settings-style screen layout to a TabMineFragment so that five tappable rows open
 * contact, feedback, user agreement, privacy policy and update-check actions. The constructor maps
 * the inflated layout into an eight-slot array and keeps the six tagged views it needs. A
 * dirty-flag word, guarded by synchronized(this), records what changed; setPage and invalidateAll
 * set bits and request a rebind. Later, executeBindings consumes the flags and attaches one cached
 * listener per row. Each listener holds the current fragment in its value field and reads it only
 * when tapped.
 */
package com.gartelix.galtetec.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import binding.ClickListenerBinder
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.common.ClickEventLogger
import com.welsalia.common.module.mine.CheckUpdateCoroutine
import com.welsalia.common.module.mine.contactus.ContactUsFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.net.LegalDocType
import com.galtetec.fragment.TabMineFragment
import com.gartelix.galtetec.R
import com.gartelix.galtetec.vm.TabMineVm
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.launch
import toast.ToastHelper

/**
 * Slots 6 and 7 of the mapped array are the views registered in sViewsWithIds, passed to the
 * superclass as the ad container and the version-status text.
 */
class FragmentMineBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : FragmentMineBinding(bindingComponent, root, 0, bindings[7] as FrameLayout?, bindings[6] as TextView?) {
  /**
   * The root view of the layout, held as slot 0 of the mapped array.
   */
  private val mboundView0: FrameLayout
  /**
   * Slots 1 to 5 are the clickable rows: 1 contact, 2 feedback, 3 agreement, 4 privacy policy, 5
   * update. The mapping can be read from the bindOnClick calls in executeBindings.
   */
  private val mboundView1: LinearLayout
  private val mboundView2: LinearLayout
  private val mboundView3: LinearLayout
  private val mboundView4: LinearLayout
  private val mboundView5: LinearLayout
  /**
   * Each listener field is created on the first bind that has a page and is then reused, with only
   * its value field replaced on later binds.
   */
  private var mPageOnClickContactAndroidViewViewOnClickListener: ContactClickListener? = null
  /**
   * Starts with all bits set, so hasPendingBindings reports true even before init runs
   * invalidateAll.
   */
  private var mDirtyFlags: Long = -1
  private var mPageOnClickFeedbackAndroidViewViewOnClickListener: FeedbackClickListener? = null
  private var mPageOnClickAgreementAndroidViewViewOnClickListener: AgreementClickListener? = null
  private var mPageOnClickPrivacyPolicyAndroidViewViewOnClickListener: PrivacyPolicyClickListener?
          = null
  private var mPageOnClickUpdateAndroidViewViewOnClickListener: UpdateClickListener? = null

  /**
   * The 8 passed to mapBindings is the array size: indices 0–5 come from the layout's binding tags
   * and 6–7 from sViewsWithIds.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) :
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds))

  init {
    this.mboundView0 = bindings[0] as FrameLayout
    // Clearing the tag removes the binding marker that mapBindings used to locate the view,
    // leaving the tag free for other use.
    this.mboundView0.setTag(null)
    this.mboundView1 = bindings[1] as LinearLayout
    this.mboundView1.setTag(null)
    this.mboundView2 = bindings[2] as LinearLayout
    this.mboundView2.setTag(null)
    this.mboundView3 = bindings[3] as LinearLayout
    this.mboundView3.setTag(null)
    this.mboundView4 = bindings[4] as LinearLayout
    this.mboundView4.setTag(null)
    this.mboundView5 = bindings[5] as LinearLayout
    this.mboundView5.setTag(null)
    // Ties this binding to the root view; invalidateAll then marks bit 0x4 so the first
    // executeBindings pass attaches listeners even if no page is ever set.
    setRootTag(root)
    invalidateAll()
  }

  /**
   * Only reads the flag word under the lock; a nonzero value means executeBindings has work to do.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  /**
   * Replaces the whole flag word with 0x4 rather than OR-ing it in; 0x4 is one of the bits
   * executeBindings tests with the 0x6 mask.
   */
  public override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L
    }
    requestRebind()
  }

  /**
   * Id 30 routes to setPage and id 39 to setVm. Any other id returns false, so a caller can tell
   * the variable was not taken by this layout.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when(variableId) {
      30 -> {
        setPage(variable as TabMineFragment?)
      }
      39 -> {
        setVm(variable as TabMineVm?)
      }
      else -> {
        variableSet = false
      }
    }
    return variableSet
  }

  /**
   * Sets bit 0x2, which falls inside the 0x6 mask, so the next executeBindings pass rebuilds the
   * row listeners for the new page.
   */
  public override fun setPage(page: TabMineFragment?) {
    this.mPage = page
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(30)
    super.requestRebind()
  }

  /**
   * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings never
   * reads mVm.
   */
  public override fun setVm(vm: TabMineVm?) {
    this.mVm = vm
  }

  /**
   * No observable fields are registered, so no field change ever marks this binding dirty.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  public override fun executeBindings() {
    var dirtyFlags = 0L
    // The flags are copied and cleared in one locked step. A setPage arriving during the pass
    // therefore sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    // Read once into a local so every row in this pass sees the same fragment, even if setPage
    // runs concurrently.
    val page = mPage

        // For example, after only invalidateAll the flags are 0x4, and 0x4 and 0x6 is 0x4, so the
        // block runs. After setPage the 0x2 bit does the same.
        if ((dirtyFlags and 0x6L) != 0L) {

        run {
          // localize variables for thread safety
          val pagePrivacyPolicyClassOnClickAndroidViewViewOnClickListener = if ((page == null)) null else {
            var pagePrivacyPolicyClassOnClickAndroidViewViewOnClickListenerTemp = mPageOnClickPrivacyPolicyAndroidViewViewOnClickListener
            if (pagePrivacyPolicyClassOnClickAndroidViewViewOnClickListenerTemp == null) {
              pagePrivacyPolicyClassOnClickAndroidViewViewOnClickListenerTemp = PrivacyPolicyClickListener()
              this.mPageOnClickPrivacyPolicyAndroidViewViewOnClickListener = pagePrivacyPolicyClassOnClickAndroidViewViewOnClickListenerTemp
            }
            // The value is refreshed on every pass, so a reused listener always refers to the most
            // recently bound fragment.
            pagePrivacyPolicyClassOnClickAndroidViewViewOnClickListenerTemp.value = page
            pagePrivacyPolicyClassOnClickAndroidViewViewOnClickListenerTemp
          }
          val pageContactClassOnClickAndroidViewViewOnClickListener = if ((page == null)) null else {
            var pageContactClassOnClickAndroidViewViewOnClickListenerTemp = mPageOnClickContactAndroidViewViewOnClickListener
            if (pageContactClassOnClickAndroidViewViewOnClickListenerTemp == null) {
              pageContactClassOnClickAndroidViewViewOnClickListenerTemp = ContactClickListener()
              this.mPageOnClickContactAndroidViewViewOnClickListener = pageContactClassOnClickAndroidViewViewOnClickListenerTemp
            }
            pageContactClassOnClickAndroidViewViewOnClickListenerTemp.value = page
            pageContactClassOnClickAndroidViewViewOnClickListenerTemp
          }
          val pageFeedbackClassOnClickAndroidViewViewOnClickListener = if ((page == null)) null else {
            var pageFeedbackClassOnClickAndroidViewViewOnClickListenerTemp = mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (pageFeedbackClassOnClickAndroidViewViewOnClickListenerTemp == null) {
              pageFeedbackClassOnClickAndroidViewViewOnClickListenerTemp = FeedbackClickListener()
              this.mPageOnClickFeedbackAndroidViewViewOnClickListener = pageFeedbackClassOnClickAndroidViewViewOnClickListenerTemp
            }
            pageFeedbackClassOnClickAndroidViewViewOnClickListenerTemp.value = page
            pageFeedbackClassOnClickAndroidViewViewOnClickListenerTemp
          }
          val pageAgreementClassOnClickAndroidViewViewOnClickListener = if ((page == null)) null else {
            var pageAgreementClassOnClickAndroidViewViewOnClickListenerTemp = mPageOnClickAgreementAndroidViewViewOnClickListener
            if (pageAgreementClassOnClickAndroidViewViewOnClickListenerTemp == null) {
              pageAgreementClassOnClickAndroidViewViewOnClickListenerTemp = AgreementClickListener()
              this.mPageOnClickAgreementAndroidViewViewOnClickListener = pageAgreementClassOnClickAndroidViewViewOnClickListenerTemp
            }
            pageAgreementClassOnClickAndroidViewViewOnClickListenerTemp.value = page
            pageAgreementClassOnClickAndroidViewViewOnClickListenerTemp
          }
          val pageUpdateClassOnClickAndroidViewViewOnClickListener = if ((page == null)) null else {
            var pageUpdateClassOnClickAndroidViewViewOnClickListenerTemp = mPageOnClickUpdateAndroidViewViewOnClickListener
            if (pageUpdateClassOnClickAndroidViewViewOnClickListenerTemp == null) {
              pageUpdateClassOnClickAndroidViewViewOnClickListenerTemp = UpdateClickListener()
              this.mPageOnClickUpdateAndroidViewViewOnClickListener = pageUpdateClassOnClickAndroidViewViewOnClickListenerTemp
            }
            pageUpdateClassOnClickAndroidViewViewOnClickListenerTemp.value = page
            pageUpdateClassOnClickAndroidViewViewOnClickListenerTemp
          }
          // Each row gets its own listener type; the same order maps rows 1–5 to contact,
          // feedback, agreement, privacy policy and update.
          ClickListenerBinder.bindOnClick(this.mboundView1, pageContactClassOnClickAndroidViewViewOnClickListener)
          ClickListenerBinder.bindOnClick(this.mboundView2, pageFeedbackClassOnClickAndroidViewViewOnClickListener)
          ClickListenerBinder.bindOnClick(this.mboundView3, pageAgreementClassOnClickAndroidViewViewOnClickListener)
          ClickListenerBinder.bindOnClick(this.mboundView4, pagePrivacyPolicyClassOnClickAndroidViewViewOnClickListener)
          ClickListenerBinder.bindOnClick(this.mboundView5, pageUpdateClassOnClickAndroidViewViewOnClickListener)
        }
    }
  }
  // Listener Stub Implementations
  // callback impls
  class ContactClickListener: View.OnClickListener{
        var value: TabMineFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // Listeners handed out by executeBindings always have value set first, so the
            // assertion holds for them. A listener created elsewhere without a value throws here.
            val page = value!!
            ActivityNavigator.from(page.requireContext()).startFragment(ContactUsFragment::class.java)
            // Tracking runs after the navigation call, so an exception from navigation or
            // requireContext skips it.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
  /**
   * Same pattern as ContactClickListener, but starts FeedbackFragment.
   */
  class FeedbackClickListener: View.OnClickListener{
        var value: TabMineFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val page = value!!
            ActivityNavigator.from(page.requireContext()).startFragment(FeedbackFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
  class AgreementClickListener: View.OnClickListener{
        var value: TabMineFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val page = value!!
            // Passes the agreement document type, a title string and a complete self-contained
            // HTML page with its own inline CSS to the fragment's openDocumentPage.
            page.openDocumentPage(LegalDocType.USER_AGREEMENT, "\u7528\u6237\u534f\u8bae",
                    "<!doctype html>\n<html>\n<head>\n    <meta charset=\"utf-8\">\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n    <style>\n        body{font-family:sans-serif;color:#333;line-height:1.75;padding:16px;margin:0;background:#fff;}\n        h2{font-size:20px;margin:4px 0 16px;color:#222;}\n        p{font-size:14px;margin:0 0 12px;}\n    </style>\n</head>\n<body>\n    <h2>\u7528\u6237\u534f\u8bae</h2>\n    <p>\u6b22\u8fce\u4f7f\u7528\u672c\u5e94\u7528\u3002\u60a8\u5728\u4f7f\u7528\u53d1\u7968\u67e5\u8be2\u3001\u53d1\u7968\u5939\u3001\u4e2a\u7a0e\u8ba1\u7b97\u7b49\u670d\u52a1\u524d\uff0c\u8bf7\u4ed4\u7ec6\u9605\u8bfb\u5e76\u7406\u89e3\u672c\u534f\u8bae\u3002</p>\n    <p>\u60a8\u5e94\u4fdd\u8bc1\u5f55\u5165\u7684\u4fe1\u606f\u771f\u5b9e\u3001\u5408\u6cd5\u3001\u6709\u6548\uff0c\u4e0d\u5f97\u5229\u7528\u672c\u5e94\u7528\u4ece\u4e8b\u8fdd\u6cd5\u8fdd\u89c4\u884c\u4e3a\u3002</p>\n    <p>\u672c\u5e94\u7528\u4f1a\u5728\u5fc5\u8981\u8303\u56f4\u5185\u63d0\u4f9b\u4fe1\u606f\u67e5\u8be2\u3001\u8bb0\u5f55\u7ba1\u7406\u548c\u5de5\u5177\u8ba1\u7b97\u80fd\u529b\uff0c\u8ba1\u7b97\u6216\u67e5\u8be2\u7ed3\u679c\u4ec5\u4f9b\u53c2\u8003\uff0c\u5177\u4f53\u4ee5\u5b98\u65b9\u6216\u4e1a\u52a1\u5b9e\u9645\u7ed3\u679c\u4e3a\u51c6\u3002</p>\n    <p>\u5982\u60a8\u7ee7\u7eed\u4f7f\u7528\u672c\u5e94\u7528\uff0c\u5373\u8868\u793a\u60a8\u5df2\u9605\u8bfb\u5e76\u540c\u610f\u672c\u534f\u8bae\u5185\u5bb9\u3002</p>\n</body>\n</html>")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
  /**
   * Mirrors AgreementClickListener with the privacy-policy document type, its own title and its
   * own inline HTML page.
   */
  class PrivacyPolicyClickListener: View.OnClickListener{
        var value: TabMineFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val page = value!!
            page.openDocumentPage(LegalDocType.PRIVACY_POLICY, "\u9690\u79c1\u653f\u7b56",
                    "<!doctype html>\n<html>\n<head>\n    <meta charset=\"utf-8\">\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n    <style>\n        body{font-family:sans-serif;color:#333;line-height:1.75;padding:16px;margin:0;background:#fff;}\n        h2{font-size:20px;margin:4px 0 16px;color:#222;}\n        p{font-size:14px;margin:0 0 12px;}\n    </style>\n</head>\n<body>\n    <h2>\u9690\u79c1\u653f\u7b56</h2>\n    <p>\u6211\u4eec\u91cd\u89c6\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u4fdd\u62a4\u3002\u4e3a\u63d0\u4f9b\u53d1\u7968\u67e5\u8be2\u3001\u53d1\u7968\u7ba1\u7406\u3001\u4e2a\u7a0e\u8ba1\u7b97\u7b49\u529f\u80fd\uff0c\u53ef\u80fd\u4f1a\u5728\u5fc5\u8981\u8303\u56f4\u5185\u5904\u7406\u60a8\u4e3b\u52a8\u5f55\u5165\u7684\u4fe1\u606f\u3002</p>\n    <p>\u672a\u7ecf\u60a8\u7684\u6388\u6743\uff0c\u6211\u4eec\u4e0d\u4f1a\u5c06\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u7528\u4e8e\u4e0e\u4ea7\u54c1\u529f\u80fd\u65e0\u5173\u7684\u7528\u9014\uff0c\u4e5f\u4e0d\u4f1a\u975e\u6cd5\u51fa\u552e\u6216\u5171\u4eab\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u3002</p>\n    <p>\u60a8\u53ef\u4ee5\u6839\u636e\u5e94\u7528\u5185\u76f8\u5173\u5165\u53e3\u7ba1\u7406\u3001\u5220\u9664\u6216\u53cd\u9988\u60a8\u7684\u4fe1\u606f\u4f7f\u7528\u95ee\u9898\u3002</p>\n    <p>\u5982\u60a8\u7ee7\u7eed\u4f7f\u7528\u672c\u5e94\u7528\uff0c\u5373\u8868\u793a\u60a8\u5df2\u9605\u8bfb\u5e76\u7406\u89e3\u672c\u9690\u79c1\u653f\u7b56\u3002</p>\n</body>\n</html>")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
  class UpdateClickListener: View.OnClickListener{
        var value: TabMineFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val page = value!!
            // Logs the tap with a label before deciding which branch to take, so both outcomes are
            // recorded.
            ClickEventLogger.logClick(view, "\u68c0\u67e5\u66f4\u65b0")
            // A newer version is available: start the update flow, otherwise report that this one is current
            if (page.mViewModel.hasNewVersion.value == true) {
                // Runs CheckUpdateCoroutine in the fragment's coroutine scope, passing null as its
                // second argument.
                page.launch(block = CheckUpdateCoroutine(page, null))
            } else {
                ToastHelper.show(page, "\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
  companion object {
    /**
     * Null because the layout has no included sub-layouts to map.
     */
    private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    /**
     * Maps view ids that carry no binding tag to fixed slots in the mapped array, which is how the
     * constructor finds slots 6 and 7.
     */
    private val sViewsWithIds: SparseIntArray
    init {
        sViewsWithIds = SparseIntArray()
        sViewsWithIds.put(R.id.tvVersionStatus, 6)
        sViewsWithIds.put(R.id.nativeAdView, 7)
    }
  }
}
