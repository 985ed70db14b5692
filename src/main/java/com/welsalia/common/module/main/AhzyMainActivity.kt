/*
 * Binds activity_main through data binding, sets its root as the content view and only then calls
 * initView, so subclasses can use mViewBinding there.
 */
package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gartelix.galtetec.R
import com.welsalia.base.arch.BaseViewModel

/** The main screen: the app's activity_main layout bound in mViewBinding, then set up by initView. */
abstract class AhzyMainActivity : AppCompatActivity() {

    /**
     * Set only in onCreate; as a lateinit, reading it earlier throws.
     */
    lateinit var mViewBinding: ViewDataBinding
        private set

    abstract val mViewModel: BaseViewModel

    open fun initView(savedInstanceState: Bundle?) {}

    /**
     * Calls the action at once on the caller's thread; nothing is queued.
     */
    fun runAction(action: () -> Unit) = action()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_main, null, false)
        setContentView(mViewBinding.root)
        initView(savedInstanceState)
    }
}
