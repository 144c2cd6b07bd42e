/*
 * Describes a receiver's account, name, bank and balance, every field nullable.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm

import com.dorvano.finance.gfmoneytransfer.common.domain.model.BalanceModel

/**
 * receiverInfoText keeps its text entries as an ordered list rather than one string.
 */
data class ReceiverInfoModel(
    val accountTitle: String? = null,
    val iban: String? = null,
    val receiverName: String? = null,
    val bankInfo: BankInfoModel? = null,
    val balance: BalanceModel? = null,
    val accountNo: String? = null,
    val receiverInfoText: List<String>? = null
)
