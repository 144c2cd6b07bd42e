/*
 * Helpers over InvoiceUiState used before an invoice address is saved. sanitize normalises the
 * free-text fields, hasRequiredFields and hasValidFieldLengths gate the input, and toUpsertRequest
 * maps the state into the request body, while isInEditMode and orDefault inspect or default the
 * state.
 */
package com.dorvano.moov.invoice.impl.domain.ext

import com.dorvano.moov.invoice.impl.data.model.request.UpsertAddressRequest
import com.dorvano.moov.invoice.shared.model.InvoiceUiState
import com.dorvano.moov.invoice.shared.model.LocationUiModel
import com.dorvano.moov.invoice.shared.model.TaxNo

/**
 * Turns newlines, carriage returns and tabs into spaces, then trims only the ends, so a line break
 * inside the text becomes one space.
 */
internal fun String.trimWhitespace(): String = this
    .replace("\n", " ")
    .replace("\r", " ")
    .replace("\t", " ")
    .trim()

fun InvoiceUiState.sanitize(): InvoiceUiState {
    return copy(
        addressName = addressName.trimWhitespace(),
        taxNo = TaxNo(taxNo.value.trimWhitespace()),
        companyName = companyName.trimWhitespace(),
        taxOffice = taxOffice.trimWhitespace(),
        street = street.trimWhitespace()
    )
}

internal fun InvoiceUiState.hasRequiredFields(): Boolean = listOf(
    addressName,
    taxNo.value,
    companyName,
    taxOffice,
    street,
    city.name,
    township.name,
    district.name
).all { it.isNotEmpty() }

/**
 * Needs at least three characters in each of the five text fields; location names are not
 * length-checked.
 */
internal fun InvoiceUiState.hasValidFieldLengths(): Boolean = listOf(
    addressName,
    taxNo.value,
    companyName,
    taxOffice,
    street
).all { it.length >= 3 }

/**
 * True as soon as any one field differs from its empty value, including maskedTaxNo, which
 * sanitize leaves untouched.
 */
fun InvoiceUiState.isInEditMode(): Boolean = city != LocationUiModel.createEmpty() ||
        township != LocationUiModel.createEmpty() ||
        district != LocationUiModel.createEmpty() ||
        addressName.isNotEmpty() ||
        taxNo != TaxNo.empty ||
        companyName.isNotEmpty() ||
        taxOffice.isNotEmpty() ||
        street.isNotEmpty() ||
        maskedTaxNo.isNotEmpty()

fun InvoiceUiState?.orDefault(): InvoiceUiState = this ?: InvoiceUiState()

internal fun InvoiceUiState.hasDistrictName(): Boolean = township.name.isNotEmpty()

internal fun InvoiceUiState.hasCityName(): Boolean = city.name.isNotEmpty()
/**
 * Arguments are positional, so their order must match the UpsertAddressRequest constructor;
 * locations are sent by id.
 */
internal fun InvoiceUiState.toUpsertRequest(): UpsertAddressRequest = UpsertAddressRequest(
    addressName,
    taxNo.value,
    companyName,
    taxOffice,
    city.id,
    township.id,
    district.id,
    street,
)
