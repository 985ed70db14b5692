/*
 * months holds 1月 to 12月, built in order from 1..12.
 */
package com.gartelix.galtetec.utils

/** The choices of the city and month pickers. */
object PickerOptionLists {
    val cities = listOf("北京", "上海", "广州", "深圳", "杭州", "南京", "苏州", "天津", "重庆", "成都", "武汉", "西安")
    val months = (1..12).map { "${it}月" }
}
