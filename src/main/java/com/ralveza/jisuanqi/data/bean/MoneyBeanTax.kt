/*
 * Holds a tax calculation's rate, deducted amount and paired text amounts with their counts as
 * data-binding observables, parcelable between Android components.
 */
package com.ralveza.jisuanqi.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MoneyBeanTax(
    var mType: Int,
    val mTaxRate: ObservableFloat,//比例
    val mTakeOut: ObservableFloat,//金额
    val mEverMoney: ObservableField<String>,
    val mEverMoneyCount: ObservableField<String>,
    val mSocialInsurance: ObservableField<String>,
    val mSocialInsuranceCount: ObservableField<String>,
    val mOtherMoney: ObservableField<String>,
    val mOtherMoneyCount: ObservableField<String>,
    val mOutMoney: ObservableField<String>,
    var mTime: Int,
) : Parcelable {
    /**
     * Defaults to mType 0, rate 0.02, deduction 0, null text and mTime 1; only mType and mTime can
     * be reassigned, but every observable's value can still be set.
     */
    constructor() : this(0, ObservableFloat(0.02f),ObservableFloat(),ObservableField<String>(),
        ObservableField<String>(),ObservableField<String>(),ObservableField<String>(),
        ObservableField<String>(), ObservableField<String>(), ObservableField<String>(),
        1)
}
