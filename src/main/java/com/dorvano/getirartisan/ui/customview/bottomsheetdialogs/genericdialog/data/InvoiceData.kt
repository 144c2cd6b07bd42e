/*
 * Item model for one invoice option: a nullable id and label, an InvoiceType and an optional
 * drawable resource id.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.genericdialog.data

import com.dorvano.local.common.base.ArtisanBaseAdapterData
import com.dorvano.local.common.model.InvoiceType

data class InvoiceData(
    override val id: String?,
    val text : String?,
    val invoiceType: InvoiceType,
    val image: Int?,
): ArtisanBaseAdapterData
