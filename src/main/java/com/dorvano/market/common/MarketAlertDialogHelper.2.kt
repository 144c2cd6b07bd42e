package com.dorvano.market.common

import android.app.AlertDialog
import android.view.ViewGroup

fun AlertDialog.showFullWidth() {
    // Set the size after show(), once the dialog window exists, so full width takes effect.
    show()
    window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}
