package com.gartelix.galtetec.data

import androidx.databinding.ObservableBoolean

/** A row of the list dialog: its title and whether it is the one selected. */
class DialogBean(val title: String, val selectStatus: ObservableBoolean? = ObservableBoolean())
