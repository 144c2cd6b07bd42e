/*
 * Describes one country's invoice rules: a country code plus three boolean requirement flags.
 */
package com.dorvano.core.api.model

data class InvoiceCountryResponse(
    val countryCode: String,
    val requiresCompany: Boolean,
    val requiresState: Boolean,
    val requiresVknVerification: Boolean
)
