/*
 * Holds the detail of one instruction: amount, receiver, texts, progress state, date, key-value
 * detail rows and instruction number, all optional.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.intructions

import com.dorvano.finance.gfmoneytransfer.common.domain.model.AmountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.KeyValueModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.InstructionsProgressType

/**
 * Every property defaults to null, so callers may pass any subset by name; data class equality and
 * copy cover all nine values.
 */
data class InstructionsListDetailModel(
    val amount: AmountModel? = null,
    val receiverNameSurname: String? = null,
    val explanation: String? = null,
    val title: String? = null,
    val lottieName: String? = null,
    val instructionProgress: InstructionsProgressType? = null,
    val transactionDate: String? = null,
    val transactionDetails: List<KeyValueModel<String>>? = null,
    val instructionNo: String? = null

)
