package com.gartelix.galtetec.data

/** A currency: its icon's drawable name, its name, its code, and the rate to each code (own code 1.0). */
data class MoneyBean(val icon: String, val name: String, val code: String, val rates: Map<String, Double>)
