/*
 * The splash screen shows progress on a SeekBar. When the base class calls navigateNext, it opens
 * GuideFragment on the first launch and MainActivity after that. The first-launch flag is kept in
 * InvoiceStorage preferences under "sp_first".
 */
package com.gartelix.galtetec.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.SeekBar
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.module.AhzySplashActivity
import com.gartelix.galtetec.R
import com.galtetec.fragment.GuideFragment
import com.gartelix.galtetec.utils.InvoiceStorage
import statusbar.StatusBarHelper

@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun navigateNext() {
        // The guide is shown only on the first launch
        if (InvoiceStorage.getPreferences(this).getBoolean("sp_first", true)) {
            // The flag is cleared before navigating, so the next launch goes straight to
            // MainActivity.
            InvoiceStorage.getPreferences(this).edit().putBoolean("sp_first", false).apply()
            ActivityNavigator.from(this).startFragment(GuideFragment::class.java)
        } else {
            MainActivity.Launcher.start(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.translucent(this)
        StatusBarHelper.setLightMode(this)
        val progress = findViewById<SeekBar>(R.id.seekBar)!!
        // Each value from progressLiveData moves the bar while this activity's lifecycle is
        // active.
        progressLiveData.observe(this) {
            progress.progress = it
        }
    }
}
