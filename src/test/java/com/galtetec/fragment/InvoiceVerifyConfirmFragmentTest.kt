package com.galtetec.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.base.util.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InvoiceVerifyConfirmFragmentTest {
    private fun open(intent: Intent) = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        .supportFragmentManager.findFragmentById(android.R.id.content)!!

    private fun opened(from: android.app.Activity): Intent {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        error("nothing opened")
    }

    @Test
    fun theStandInsAnswerShowsTheFailureView() {
        val opener = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ActivityNavigator.from(opener).startFragment(InvoiceVerifyFragment::class.java)
        val guide = open(shadowOf(opener).nextStartedActivity)
        val confirm = open(opened(guide.requireActivity())) as InvoiceVerifyConfirmFragment
        with(confirm.mViewBinding) {
            etCode.setText("011002")
            etNumber.setText("12345678")
            etDate.setText("20240102")
            etCheckCode.setText("123456")
            tvCommit.performClick()
        }
        val result = open(opened(confirm.requireActivity())) as InvoiceVerifyResultFragment
        assertEquals(View.VISIBLE, result.mViewBinding.failView.visibility)
        assertEquals(View.GONE, result.mViewBinding.sucView.visibility)
    }

}
