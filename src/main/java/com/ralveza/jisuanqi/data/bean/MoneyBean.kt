/*
 * Bundles one calculation's inputs as data-binding observables and plain numbers, parcelable for
 * passing between Android components.
 */
package com.ralveza.jisuanqi.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MoneyBean(
    var mTitleName: ObservableField<String>,
    var mTaxRate: ObservableFloat,
    var mCountNum: ObservableFloat,
    var mTakeOut: ObservableFloat,
    var mNecessaryExpense: ObservableFloat,
    var mTime: Int,
    var mAnyMoney:Float,
    var mOtherMoney:Float) : Parcelable {

    constructor() : this(ObservableField(""),ObservableFloat(),ObservableFloat(),
        ObservableFloat(),ObservableFloat(),0,0f,0f)

    fun reset(){
        mTime  = 0
        // Swaps in new observables rather than setting their values, so anything holding the old
        // objects keeps the old values; the title becomes null, not the constructor's empty
        // string.
        mTitleName = ObservableField()
        mTaxRate = ObservableFloat()
        mCountNum = ObservableFloat()
        mTakeOut = ObservableFloat()
        mNecessaryExpense = ObservableFloat()
        mAnyMoney = 0f
        mOtherMoney = 0f
    }
}
