package com.gartelix.galtetec.data

import androidx.databinding.ObservableBoolean

/** A row of the single-choice list dialog: its title and whether it is the one selected. */
data class DialogBean(val title: String, val selectStatus: ObservableBoolean? = ObservableBoolean(false))
