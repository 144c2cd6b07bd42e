/*
 * Holds a country code with three invoice requirement flags; parcelize generates the Parcelable
 * code, so instances can be placed in Android bundles and intents.
 */
package com.dorvano.core.domain.model.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoiceCountryDTO(
    val countryCode: String,
    val requiresCompany: Boolean,
    val requiresState: Boolean,
    val requiresVknVerification: Boolean
) : Parcelable
