/*
 * Parcelable UI model of an invoice: an optional link and a date string.
 */
package com.dorvano.moov.history.impl.domain.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class MoovHistoryInvoiceUIModel(
    val invoiceUrl: String?,
    val invoiceDate: String,
) : Parcelable
