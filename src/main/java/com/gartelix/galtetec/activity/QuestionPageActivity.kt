/*
 * Hosts QuestionFragment directly in the content view, with no layout of its own.
 */
package com.gartelix.galtetec.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galtetec.fragment.QuestionFragment

/** The questions page: QuestionFragment on its own screen. */
class QuestionPageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(android.R.id.content, QuestionFragment()).commit()
    }
}
