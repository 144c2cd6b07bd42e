/*
 * List adapter with InvoiceRow as its only row type, handing dataClicked to the base adapter as
 * its click handler.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.genericdialog

import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.genericdialog.row.InvoiceRow
import com.dorvano.local.common.base.ArtisanBaseAdapter

class BottomSheetGenericAdapter(
    var dataClicked: ((data: Any) -> Unit)? = null,
) : ArtisanBaseAdapter(
    adapterRowTypes = listOf(
        InvoiceRow(),
    ), adapterClick = dataClicked
)
