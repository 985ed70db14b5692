/*
 * Robolectric tests of the VIP page; the first test opens it through the same ContainerActivity
 * launch that ActivityNavigator starts. That test covers resuming, row selection and an unpaid
 * payment. The back tests swap Koin's AhzyApi for one serving fixed goods, wait for them to load
 * and tap back: the page must finish when no good is reduced, and offer the reduced good in the
 * pay dialog otherwise. Taps go through tap, which clears ClipboardHelper.lastClickTime so
 * consecutive taps are not dropped as repeats.
 */
package com.galtetec.fragment

import android.os.Looper
import android.view.View
import com.gartelix.galtetec.R
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.base.util.ContainerActivity
import com.gartelix.galtetec.utils.ClipboardHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.net.AhzyApiClient
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipFragmentTest {
    @Test
    fun showingResetsTheChannelAndPayingAnswersUnpaid() {
        val app = RuntimeEnvironment.getApplication()
        ActivityNavigator.from(app).startFragment(VipFragment::class.java)
        // Robolectric only records the intent that startFragment fires, so building the activity
        // from that intent hosts the page as real navigation would.
        val controller = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val page = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as VipFragment
        page.mViewModel.selectPayChannel(PayChannel.HUIFU_ALIPAY)
        // Alipay is chosen first so that the reset to WePay on resume can be seen.
        controller.pause().resume()
        assertEquals(PayChannel.HUIFU_WEPAY, page.mViewModel.oPayChannel.value)
        // Goods load asynchronously, so the rows are counted only once the adapter has items.
        waitUntil { page.mViewBinding.priceRv.adapter!!.itemCount > 0 }
        assertEquals(3, page.mViewBinding.priceRv.adapter!!.itemCount)
        val rows = page.mViewBinding.priceRv
        rows.getChildAt(2).tap()
        assertEquals(listOf(false, false, true), (0 until rows.childCount).map { rows.getChildAt(it).isSelected })
        page.requireView().findViewById<View>(R.id.tvPay)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertEquals(false, page.mViewModel.isVip.value)
    }

    private fun View.tap() = performClick().also { ClipboardHelper.lastClickTime = 0; shadowOf(Looper.getMainLooper()).idle() }

    /** The VIP page with goods as the service's goods, after a tap on its title's back. */
    private fun backOnPageWith(vararg goods: GoodInfo): VipFragment {
        // override = true replaces the app's AhzyApi definition; every call except getGoodList
        // still delegates to a real AhzyApiClient.
        loadKoinModules(module(override = true) { single<AhzyApi> { object : AhzyApi by AhzyApiClient() { override suspend fun getGoodList() = goods.toList() } } })
        val page = open(VipFragment::class.java)
        // The back tap decides on the loaded goods, so it must wait until goods is set.
        waitUntil { page.mViewModel.goods != null }
        page.mViewBinding.baseTitle.findViewById<View>(R.id.iv_back)!!.tap()
        return page
    }

    @Test
    fun backWithNoReducedGoodLeavesThePage() {
        // With the last argument false the good is not reduced, so back has nothing to offer and
        // simply finishes the activity.
        val page = backOnPageWith(GoodInfo("m", "月度会员", 18.0, 30.0, false))
        assertNull(page.payDialog)
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun backWithAReducedGoodOffersItInThePayDialog() {
        val page = backOnPageWith(GoodInfo("m", "月度会员", 18.0, 30.0), GoodInfo("s", "特价会员", 9.9, 68.0, true))
        val dialog = page.payDialog!!.binding!!
        fun icons() = listOf(dialog.ivWechat, dialog.ivAli).map { shadowOf(it.drawable).createdFromResId }
        assertEquals(listOf(R.drawable.ic_pp_sel, R.drawable.ic_pp_uns), icons())
        dialog.llAli.tap()
        assertEquals(listOf(R.drawable.ic_pp_uns, R.drawable.ic_pp_sel), icons())
        dialog.llWechat.tap()
        assertEquals(listOf(R.drawable.ic_pp_sel, R.drawable.ic_pp_uns), icons())
        dialog.llAli.tap()
        dialog.tvPay.tap()
        assertEquals(PayChannel.HUIFU_ALIPAY, page.mViewModel.oPayChannel.value)
        assertEquals("s", page.mViewModel.selectedGood.value!!.goodInfo.id)
        assertEquals(listOf(false, true), page.mViewModel.goods!!.map { it.select.get() })
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertTrue(!page.requireActivity().isFinishing)
        // After a payment attempt, back does not finish at once; closing the dialog does.
        page.requireActivity().onBackPressed()
        page.payDialog!!.binding!!.tvClose.tap()
        assertTrue(page.requireActivity().isFinishing)
    }
}
