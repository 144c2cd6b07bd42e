/*
 * Top-level receipt that combines rightText, an amount keyed as a KeyValueModel of AmountModel,
 * ordered label-and-data detail sections and a referenceNo; every field is nullable and defaults
 * to null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.receipt

import com.dorvano.finance.gfmoneytransfer.common.domain.model.AmountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.KeyValueModel

data class ReceiptModel(
	val rightText: String? = null,
    val amount: KeyValueModel<AmountModel>? = null,
	val detail: List<ReceiptDetailModel>? = null,
	val referenceNo: String? = null,
)
