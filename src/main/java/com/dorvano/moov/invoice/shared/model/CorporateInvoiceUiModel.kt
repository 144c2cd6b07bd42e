package com.dorvano.moov.invoice.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * UI model for representing corporate invoice information.
 */
@Parcelize
data class CorporateInvoiceUiModel(
    val id: String,
    val addressTitle: String
) : Parcelable
