/*
 * Reads the fragment class name from the intent, builds the fragment through the fragment factory
 * and places it in the window's content view.
 */
package com.welsalia.base.util

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.base.arch.BaseVMFragment

/** Hosts the fragment that ActivityNavigator.startFragment names, with the intent's extras as its arguments. */
class ContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState != null) return
        val name = intent.getStringExtra(FRAGMENT) ?: return finish()
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        // Back goes to the activity unless the fragment is a BaseVMFragment whose onBackPressed
        // returns true.
        if ((fragment as? BaseVMFragment<*, *>)?.onBackPressed() != true) super.onBackPressed()
    }

    companion object {
        const val FRAGMENT = "container_fragment"
    }
}
