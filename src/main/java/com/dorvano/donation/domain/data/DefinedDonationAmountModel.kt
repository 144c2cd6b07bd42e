/*
 * Pairs an amount with its text; both are mutable and nullable.
 */
package com.dorvano.donation.domain.data

data class DefinedDonationAmountModel(
    var amount: Int?,
    var amountText: String?
)
