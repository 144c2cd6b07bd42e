/*
 * Holds the address and delivery details of a card application as one immutable value. Every field
 * is nullable, so readers must handle missing data, and equality compares all thirteen fields.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardApplicationGetAddress

data class CreditGetAddressModel(
    val applicationNo: String?,
    val courierType: String?,
    val estimatedDeliveryTimeTitle: String?,
    val estimatedDeliveryTimeValue: String?,
    val warningMessage: String?,
    val addressId: String?,
    val addressText: String?,
    val addressTitle: String?,
    val city: String?,
    val district: String?,
    val postalCode: String?,
    val lat: Double?,
    val lon: Double?,
)
