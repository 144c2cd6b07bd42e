/*
 * Holds one nullable choice option for intermediary bank fees, with its display texts.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift

data class SwiftIntermediaryBankFeeChoseModel(
    val chooseId: String? = null,
    val text: String? = null,
    val subText: String? = null,
    val info: String? = null
)
