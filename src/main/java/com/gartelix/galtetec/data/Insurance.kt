/*
 * Pairs a fixed name with a percent value that can change after creation.
 */
package com.gartelix.galtetec.data

data class Insurance(
    val name: String,
    var percent: Float
)
