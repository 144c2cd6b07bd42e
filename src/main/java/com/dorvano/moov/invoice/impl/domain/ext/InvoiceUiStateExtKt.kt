package com.dorvano.moov.invoice.impl.domain.ext

import com.dorvano.moov.invoice.impl.data.model.request.UpsertAddressRequest
import com.dorvano.moov.invoice.shared.model.InvoiceUiState
import com.dorvano.moov.invoice.shared.model.LocationUiModel
import com.dorvano.moov.invoice.shared.model.TaxNo

/**
 * Line breaks and tabs inside the text become spaces, and only the ends are trimmed: "a\nb "
 * becomes "a b".
 */
internal fun String.trimWhitespace(): String = this
    .replace("\n", " ")
    .replace("\r", " ")
    .replace("\t", " ")
    .trim()

/**
 * The city, township and district values and maskedTaxNoValue are left unchanged.
 */
fun InvoiceUiState.sanitize(): InvoiceUiState {
    return copy(
        addressNameValue = addressNameValue.trimWhitespace(),
        taxNoValue = TaxNo(taxNoValue.value.trimWhitespace()),
        companyNameValue = companyNameValue.trimWhitespace(),
        taxOfficeValue = taxOfficeValue.trimWhitespace(),
        streetValue = streetValue.trimWhitespace()
    )
}

/**
 * Location fields count as filled by name, not by locationId.
 */
internal fun InvoiceUiState.hasRequiredFields(): Boolean = listOf(
    addressNameValue,
    taxNoValue.value,
    companyNameValue,
    taxOfficeValue,
    streetValue,
    cityValue.name,
    townshipValue.name,
    districtValue.name
).all { it.isNotEmpty() }

/**
 * Counts raw characters, so untrimmed padding counts toward the 3-character minimum.
 */
internal fun InvoiceUiState.hasValidFieldLengths(): Boolean = listOf(
    addressNameValue,
    taxNoValue.value,
    companyNameValue,
    taxOfficeValue,
    streetValue
).all { it.length >= 3 }

/**
 * True if any field differs from its empty default, including maskedTaxNoValue alone.
 */
fun InvoiceUiState.isInEditMode(): Boolean = cityValue != LocationUiModel.createEmpty() ||
        townshipValue != LocationUiModel.createEmpty() ||
        districtValue != LocationUiModel.createEmpty() ||
        addressNameValue.isNotEmpty() ||
        taxNoValue != TaxNo.EMPTY ||
        companyNameValue.isNotEmpty() ||
        taxOfficeValue.isNotEmpty() ||
        streetValue.isNotEmpty() ||
        maskedTaxNoValue.isNotEmpty()

fun InvoiceUiState?.orDefault(): InvoiceUiState = this ?: InvoiceUiState()

/**
 * Checks townshipValue, not districtValue.
 */
internal fun InvoiceUiState.hasDistrictName(): Boolean = townshipValue.name.isNotEmpty()

internal fun InvoiceUiState.hasCityName(): Boolean = cityValue.name.isNotEmpty()
/**
 * Arguments are positional and must follow the UpsertAddressRequest parameter order. Locations are
 * sent by id.
 */
internal fun InvoiceUiState.toUpsertRequest(): UpsertAddressRequest = UpsertAddressRequest(
    addressNameValue,
    taxNoValue.value,
    companyNameValue,
    taxOfficeValue,
    cityValue.locationId,
    townshipValue.locationId,
    districtValue.locationId,
    streetValue,
)
