package listener

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/** Runs block with the text after each change. */
fun TextView.onTextChanged(block: (String) -> Unit) = addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) = block(s.toString())
})
