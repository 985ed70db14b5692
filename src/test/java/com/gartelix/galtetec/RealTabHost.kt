/*
 * Empty shadows registered in @Config replace Robolectric's defaults, so TabHost and TabSpec
 * methods run unshadowed.
 */
package com.gartelix.galtetec

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/** Lets TabHost run its own code: Robolectric's default shadows keep the tabs off the tab widget. */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup() {
    @Implements(TabHost.TabSpec::class)
    class RealTabSpec
}
