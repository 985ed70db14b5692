package com.gartelix.galtetec.data

/** Posted on EventBus when a city is picked in the city list. */
data class ChangeCityEvent(val city: String)
