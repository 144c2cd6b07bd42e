/*
 * Parcelable wrapper around an optional list of Invoice entries, which is null when not given.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoiceReceiptBO(
    val invoices: List<Invoice>? = null
) : Parcelable
