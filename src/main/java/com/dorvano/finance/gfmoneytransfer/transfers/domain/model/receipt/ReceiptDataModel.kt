/*
 * Holds one styled run of receipt text; every field defaults to null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.receipt

data class ReceiptDataModel(
	val text: List<String>? = null,
    val font: String? = null,
    val colour: String? = null,
    val size: String? = null,
)
