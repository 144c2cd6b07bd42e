/*
 * Plain holder for a debit card application's address step data.
 */
package com.dorvano.finance.gfcards.domain.model.cardApplication

/**
 * All fields default to null, so an absent showMasterpassAgreement stays null rather than false.
 */
data class DebitAddAddressModel(
    val requestId: String? = null,
    val courierType: String? = null,
    val estimatedDeliveryTimeTitle: String? = null,
    val estimatedDeliveryTimeValue: String? = null,
    val warningIcon: String? = null,
    val warningMessage: String? = null,
    val showMasterpassAgreement: Boolean? = null,
)
