/*
 * Holds optional card identity and number, with its available limit kept as a BalanceModel.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model

data class CardModel(
    val cardId: String? = null,
    val cardTitle: String? = null,
    val cardName: String? = null,
    val cardNo: String? = null,
    val availableLimit: BalanceModel? = null
)
