/*
 * Pairs an optional receipt label with its list of styled data runs.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.receipt

data class ReceiptDetailModel(
    val label: ReceiptLabelModel? = null,
    val data: List<ReceiptDataModel>? = null,
)
