/*
 * Lists the four income type labels in wheel order; WheelView.setData shows each Type through its
 * toString.
 */
package com.ralveza.jisuanqi.utils

/** The income types the type wheel (dialog_type) offers; an item shows as its label. */
object TypeData {
    class Type(val label: String) {
        override fun toString() = label
    }

    val typeList = listOf("工资薪金所得", "劳务报酬所得", "稿酬所得", "特许权使用费所得").map(::Type)
}
