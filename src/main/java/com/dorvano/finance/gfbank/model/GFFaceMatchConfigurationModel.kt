/*
 * Holds a transaction id and a KYC URL together as one immutable value.
 */
package com.dorvano.finance.gfbank.model

data class GFFaceMatchConfigurationModel(
    val transactionId: String,
    val kycUrl: String
)
