/*
 * Carries the display data for one card transaction row, with amounts as GFAmountViewData and
 * actions as GFCArdTransactionItemAction entries; every field defaults to null.
 */
package com.dorvano.finance.gfcomponents.components.gfcardtransactionitem

import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData

data class GFCardTransactionItemData(
    val id: String? = null,
    val itemUniqueId: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val transactionMoney: GFAmountViewData? = null,
    val getirMoney: GFAmountViewData? = null,
    val transactionLogoUrl: String? = null,
    val hasProvision: Boolean? = null,
    val localDate: String? = null,
    val dateMonth: String? = null,
    val dateDay: String? = null,
    val actionList: List<GFCArdTransactionItemAction>? = null,
    val transactionDescription: String? = null,
    val currentInstallmentCount: Int? = null,
    val isDetailAvailable: Boolean? = null,
    val searchableText: String? = null,
    val isInterestTransaction: Boolean? = null
)
