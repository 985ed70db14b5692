/*
 * Both spinners list the same unit names, and every key press, deletion or unit change ends in
 * convert. convert reads one field's number, converts it with AreaUnits and writes the result into
 * the other field. The soft keyboard is kept off, so text arrives only through appendInput and
 * deleteInput, whose caller names the field to edit.
 */
package com.saikei.moudel_aa.module.calc.area

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.saikei.moudel_aa.databinding.FragmentAreaBinding
import com.saikei.moudel_version.module.calc.ConversionCalcFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.shortcut.ShortcutClickListener
import java.math.MathContext
import units.AreaUnits

/**
 * Area conversion: the keypad (ShortcutClickListener(this, 2)) edits one field, and the other
 * shows that value converted from the field's unit into its own.
 */
class AreaFragment : ConversionCalcFragment<FragmentAreaBinding, BaseViewModel>() {
    override val mViewModel by lazy { ViewModelProvider(this).get(BaseViewModel::class.java) }
    val decimalPoint = "."
    /**
     * convert passes these names unchanged to AreaUnits.convert, so each must be one it accepts;
     * their order fixes the start positions set in initView.
     */
    private val units = listOf("平方米", "平方分米", "平方厘米", "平方毫米", "平方千米", "平方尺", "平方英寸", "平方英尺", "平方英里",
        "公顷", "公亩", "英亩", "亩", "分", "顷", "平方平", "平方码", "平方坪", "平方竿")

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val listener = ShortcutClickListener(this, 2)
        mViewBinding.run {
            // unitSpinner1 starts at index 0 and unitSpinner2 at 12. A change in either spinner
            // converts from inputText1, so inputText2 is rewritten even if it was edited last.
            for ((spinner, unit) in listOf(unitSpinner1 to 0, unitSpinner2 to 12)) {
                spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, units)
                spinner.setSelection(unit)
                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) = convert(inputText1)
                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
            // The fields still take focus and show a cursor, but focusing them opens no system
            // keyboard.
            inputText1.showSoftInputOnFocus = false
            inputText2.showSoftInputOnFocus = false
            listOf(sevenButton, eightButton, nineButton, fourButton, fiveButton, sixButton, oneButton, twoButton, threeButton,
                pointButton, zeroButton, backspaceButton, clearButton).forEach { it.setOnClickListener(listener) }
        }
    }

    fun appendInput(v: View, text: String, field: EditText) {
        field.append(text)
        convert(field)
    }

    fun deleteInput(field: EditText) {
        // Drops the last character; on an empty field nothing is removed, yet convert still runs
        // and clears the other field.
        field.text.run { if (isNotEmpty()) delete(length - 1, length) }
        convert(field)
    }

    /** Shows field's value in the other field, converted between their units; no number clears it. */
    private fun convert(field: EditText) = mViewBinding.run {
        // Picked by identity: editing inputText2 converts from unitSpinner2's unit into
        // unitSpinner1's and writes into inputText1.
        val other = if (field === inputText1) inputText2 else inputText1
        val from = if (field === inputText1) unitSpinner1 else unitSpinner2
        val to = if (field === inputText1) unitSpinner2 else unitSpinner1
        // Text that is not a number, such as empty or a lone ".", gives null and clears the other
        // field. A result is rounded to 10 significant digits and printed plainly, e.g. 1.0E-7
        // shows as 0.0000001 and 1234.50 as 1234.5.
        other.setText(field.text.toString().toDoubleOrNull()?.let {
            AreaUnits.convert(from.selectedItem as String, to.selectedItem as String, it)
                .toBigDecimal(MathContext(10)).stripTrailingZeros().toPlainString()
        } ?: "")
    }
}
