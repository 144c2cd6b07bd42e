/*
 * Carries a debit card delivery address together with its courier type, estimated delivery time
 * and warning text.
 */
package com.dorvano.finance.gfcards.domain.model.cardApplication

/**
 * All fourteen fields are nullable and have no default, so callers pass every one and readers must
 * handle null for each.
 */
data class DebitGetAddressModel(
    val requestId: String?,
    val courierType: String?,
    val estimatedDeliveryTimeTitle: String?,
    val estimatedDeliveryTimeValue : String?,
    val warningMessage: String?,
    val showMasterpassAgreement: Boolean?,
    val addressId: String?,
    val addressText: String?,
    val addressTitle: String?,
    val city: String?,
    val district: String?,
    val postalCode: String?,
    val lat: Double?,
    val lon: Double?
)
