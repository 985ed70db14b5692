package com.gartelix.galtetec.dialog

import android.content.Context

/** The context an invoice dialog is shown from. */
class InvoiceDialogHost(val context: Context)
