/*
 * Parcelable chat event details, with every field nullable and defaulting to null, so it can be
 * passed in a Bundle or Intent.
 */
package com.dorvano.customersupport_api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerSupportEventModel(
    val buttonSheetReason: String? = null,
    val basketId: String? = null,
    val orderStatus: String? = null,
    val etaInformaton: String? = null,
    val eta: Int? = null,
    val ceta: Int? = null,
    val teta: Int? = null,
    val isOrderLate: Boolean? = null
) : Parcelable
