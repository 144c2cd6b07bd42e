/*
 * Holds one address, keeping the tax number both masked and raw and each location level as a
 * numeric id plus a display name.
 */
package com.dorvano.moov.invoice.impl.domain.model

data class AddressUiModel(
    val id: String,
    val addressTitle: String,
    val maskedTaxNo: String,
    val taxNo: String,
    val companyTitle: String,
    val taxOffice: String,
    val cityId: Int,
    val townshipId: Int,
    val districtId: Int,
    val city: String,
    val township: String,
    val district: String,
    val address: String
)
