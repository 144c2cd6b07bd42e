/*
 * Carries an estimated fee as text, an initial fee amount and a fee description, all of them
 * nullable.
 */
package com.dorvano.getirtaxi.data.model.restore

data class TaximeterOnCome(
    val estimatedFee: String?,
    val initalFee: Double?,
    val feeDescription: String?,
)
