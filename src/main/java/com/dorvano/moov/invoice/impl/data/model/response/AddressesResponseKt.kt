/*
 * Converts nullable address responses into UI models, replacing missing strings with empty strings
 * and missing location ids with Int.MIN_VALUE. The list mapper turns each non-null entry into an
 * InvoiceUiState, where city, township and district become typed location models.
 */
package com.dorvano.moov.invoice.impl.data.model.response

import com.dorvano.moov.invoice.impl.domain.model.AddressUiModel
import com.dorvano.moov.invoice.shared.NoAddresses
import com.dorvano.moov.invoice.shared.model.AddressesUiModel
import com.dorvano.moov.invoice.shared.model.InvoiceUiState
import com.dorvano.moov.invoice.shared.model.LocationType
import com.dorvano.moov.invoice.shared.model.LocationUiModel
import com.dorvano.moov.invoice.shared.model.TaxNo

/**
 * A null receiver yields null. Every field is defaulted, so a non-null response always produces a
 * model even when all its fields are missing.
 */
internal fun AddressResponse?.toAddressUiModel(): AddressUiModel? {
    if (this == null) return null
    return AddressUiModel(
        id = id.orEmpty(),
        addressTitle = addressTitle.orEmpty(),
        maskedTaxNo = maskedTaxNo.orEmpty(),
        taxNo = taxNo.orEmpty(),
        companyTitle = companyTitle.orEmpty(),
        taxOffice = taxOffice.orEmpty(),
        cityId = cityID ?: Int.MIN_VALUE,
        townshipId = townshipID ?: Int.MIN_VALUE,
        districtId = districtID ?: Int.MIN_VALUE,
        city = city.orEmpty(),
        township = township.orEmpty(),
        district = district.orEmpty(),
        address = address.orEmpty()
    )
}

internal fun AddressesResponse?.toAddressesUiModel(): AddressesUiModel {
    // Throws NoAddresses when either the response or its data is null. A null addresses field
    // gives an empty list instead, and null entries are dropped by mapNotNull.
    val data = this?.data ?: throw NoAddresses()
    return AddressesUiModel(
        addresses = data.addresses?.mapNotNull { it.toInvoiceUiState() }.orEmpty(),
        addressWarningMessage = data.addressWarningMessage.orEmpty()
    )
}

/**
 * Uses the same defaults as toAddressUiModel, but renames addressTitle to addressName,
 * companyTitle to companyName and address to street, and wraps the tax number in TaxNo.
 */
internal fun AddressResponse?.toInvoiceUiState(): InvoiceUiState? {
    if (this == null) return null
    return InvoiceUiState(
        id = id.orEmpty(),
        addressName = addressTitle.orEmpty(),
        maskedTaxNo = maskedTaxNo.orEmpty(),
        taxNo = TaxNo(taxNo.orEmpty()),
        companyName = companyTitle.orEmpty(),
        taxOffice = taxOffice.orEmpty(),
        city = LocationUiModel(
            id = cityID ?: Int.MIN_VALUE,
            name = city.orEmpty(),
            type = LocationType.City
        ),
        township = LocationUiModel(
            id = townshipID ?: Int.MIN_VALUE,
            name = township.orEmpty(),
            type = LocationType.Township
        ),
        district = LocationUiModel(
            id = districtID ?: Int.MIN_VALUE,
            name = district.orEmpty(),
            type = LocationType.District
        ),
        street = address.orEmpty()
    )
}
