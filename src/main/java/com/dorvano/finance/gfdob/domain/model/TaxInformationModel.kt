/*
 * Groups a country, a tax identity number and an explanation, each defaulting to null.
 */
package com.dorvano.finance.gfdob.domain.model

data class TaxInformationModel(
    val country: BankCodeValueModel? = null,
    val taxIdentityNumber: String? = null,
    val taxExplanation: String? = null,
)
