/*
 * Sets a single button as the whole content; its clicks go to ShortcutClickListener with this
 * activity and 0.
 */
package com.welsalia.common.module.mine.shortcut

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity

/** The uninstall shortcut's page: its button asks the system to uninstall the app. */
class AhzyShortcutUninstallActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Button(this).apply {
            text = "卸载"
            setOnClickListener(ShortcutClickListener(this@AhzyShortcutUninstallActivity, 0))
        })
    }
}
