// Stand-in for the TopOn ad network's native ad: no ad shows; the container stays as it is.
package com.welsalia.common.topon

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

class AhzyNativeAdHelper(activity: AppCompatActivity, operation: String) {
    fun d(container: FrameLayout) {}
}
