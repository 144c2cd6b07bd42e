/*
 * Describes one donation amount as a Long, a Double and a text label.
 */
package com.dorvano.getirtaxi.data.model.response.donation

data class HelpCard(
    val amount: Long?,
    val formattedAmount: Double?,
    val amountText: String?
)
