package com.galtetec.fragment

import android.os.Looper
import android.view.View
import com.gartelix.galtetec.R
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.base.util.ContainerActivity
import com.welsalia.common.data.bean.PayChannel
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
        val controller = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val page = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as VipFragment
        page.mViewModel.selectPayChannel(PayChannel.HUIFU_ALIPAY)
        controller.pause().resume()
        assertEquals(PayChannel.HUIFU_WEPAY, page.mViewModel.oPayChannel.value)
        assertEquals(3, page.mViewBinding.priceRv.adapter!!.itemCount)
        page.requireView().findViewById<View>(R.id.tvPay)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertEquals(false, page.mViewModel.isVip.value)
    }
}
