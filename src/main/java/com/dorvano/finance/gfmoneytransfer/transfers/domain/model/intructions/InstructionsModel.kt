/*
 * Describes one instruction row with receiver, bank, preformatted amount, date strings,
 * instruction number and progress state.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.intructions

import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.InstructionsProgressType

/**
 * The date appears whole and also as separate month and day strings; every field is nullable and
 * defaults to null.
 */
data class InstructionsModel(
        val receiverNameSurname: String? = null,
        val receiverBankName: String? = null,
        val formattedAmount: String? = null,
        val transactionDate: String? = null,
        val instructionNo: String? = null,
        val instructionProgress: InstructionsProgressType? = null,
        val progressExplanation: String? = null,
        val transactionDateMonth: String? = null,
        val transactionDateDay: String? = null
)
