/*
 * Bundles an invoice's id, info text, three location levels, address, company, tax and street
 * fields, plus an edit flag, into one immutable parcelable value. Every field has a blank default,
 * so InvoiceUiState() gives an empty state.
 */
package com.dorvano.moov.invoice.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so each property type here must itself be parcelable.
 */
@Parcelize
data class InvoiceUiState(
    val id : String = "",
    val info: String = "",
    val city: LocationUiModel = LocationUiModel.createEmpty(),
    val township: LocationUiModel = LocationUiModel.createEmpty(),
    val district: LocationUiModel = LocationUiModel.createEmpty(),
    val addressName: String = "",
    val taxNo: TaxNo = TaxNo.empty,
    val companyName: String = "",
    val taxOffice: String = "",
    val street: String = "",
    val maskedTaxNo: String = "",
    val isEditScreen: Boolean = false,
) : Parcelable
