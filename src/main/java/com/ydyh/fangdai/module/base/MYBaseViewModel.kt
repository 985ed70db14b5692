/*
 * Base for view models that are made from an Application and may restore state from a Bundle.
 * restoreState does nothing unless a subclass overrides it.
 */
package com.ydyh.fangdai.module.base

import android.app.Application
import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel

/** The tool screens' view models: made with the application, and given in restoreState the screen's saved state. */
abstract class MYBaseViewModel(app: Application) : BaseViewModel() {
    open fun restoreState(savedInstanceState: Bundle?) {}
}
