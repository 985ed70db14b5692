/*
 * Holds the state of a currency conversion screen: a fixed table of eight currencies with their
 * rate maps, LiveData for the two selected currencies, and LiveData for the two amounts. The
 * selections start on the first and last table entries, and the amounts start empty.
 */
package com.gartelix.galtetec.fragment.rate

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.gartelix.galtetec.data.CalcData
import com.gartelix.galtetec.data.MoneyBean
import com.ydyh.fangdai.module.base.MYBaseViewModel

class RateConversionVm(app: Application) : MYBaseViewModel(app) {

    /**
     * Lazy is needed because moneyBeans is declared below. The lambda runs only on first read,
     * after moneyBeans is set, so this starts on the CNY entry. A plain initializer would read the
     * list before it exists.
     */
    val firstBeanLive by lazy {
        MutableLiveData<MoneyBean>().apply { value = moneyBeans.first() }
    }
    /**
     * Starts on the last table entry, the MOP one, and is lazy for the same reason.
     */
    val lastBeanLive by lazy {
        MutableLiveData<MoneyBean>().apply { value =moneyBeans.last() }
    }

    /**
     * Both hold null until something sets them.
     */
    val fromValue=MutableLiveData<String>()
    val toValue=MutableLiveData<String>()

    /**
     * Every rate map has the same eight codes and maps its own code to 1.0. The two directions are
     * separate entries: the CNY row gives USD 0.13 while the USD row gives CNY 6.49.
     */
    val moneyBeans = arrayListOf<MoneyBean>(
        MoneyBean("cny", "人民币", "CNY", mapOf(
            "CNY" to 1.0, "EUR" to 0.14, "GBP" to 0.10,"HKD" to 1.07,
            "JPY" to 21.97, "KRW" to 190.3, "USD" to 0.13,"MOP" to 0.86
        )),
        MoneyBean("eur", "欧元", "EUR", mapOf(
            "CNY" to 7.0, "EUR" to 1.0, "GBP" to 0.88,"HKD" to 8.54,
            "JPY" to 146.3, "KRW" to 1437.0, "USD" to 1.09,"MOP" to 8.70
        )),
        MoneyBean("gbp", "英镑", "GBP", mapOf(
            "CNY" to 7.95, "EUR" to 1.14, "GBP" to 1.00,"HKD" to 9.71,
            "JPY" to 166.00, "KRW" to 1632.0, "USD" to 1.24,"MOP" to 9.90
        )),
        MoneyBean("hkd", "港币", "HKD", mapOf(
            "CNY" to 0.82, "EUR" to 0.12, "GBP" to 0.10,"HKD" to 1.00,
            "JPY" to 17.11, "KRW" to 168.0, "USD" to 0.13,"MOP" to 1.02
        )),
        MoneyBean("jpy", "日元", "JPY", mapOf(
            "CNY" to 0.048, "EUR" to 0.0071, "GBP" to 0.006,"HKD" to 0.058,
            "JPY" to 1.00, "KRW" to 9.83, "USD" to 0.0076,"MOP" to 0.059
        )),
        MoneyBean("krw", "韩元", "KRW", mapOf(
            "CNY" to 0.0049, "EUR" to 0.00072, "GBP" to 0.00061,"HKD" to 0.0059,
            "JPY" to 0.102, "KRW" to 1.00, "USD" to 0.00077,"MOP" to 0.006
        )),
        MoneyBean("usd", "美元", "USD", mapOf(
            "CNY" to 6.49, "EUR" to 0.94, "GBP" to 0.81,"HKD" to 7.7,
            "JPY" to 132.49, "KRW" to 1299.32, "USD" to 1.00,"MOP" to 7.93
        )),
        MoneyBean("mop", "澳门元", "MOP", mapOf(
            "CNY" to 0.62, "EUR" to 0.12, "GBP" to 0.10,"HKD" to 1.00,
            "JPY" to 16.73, "KRW" to 163.34, "USD" to 0.13,"MOP" to 1.00
        )),
    )


    override fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            val data = savedInstanceState.getParcelable<CalcData>("bean")
        }
    }


}
