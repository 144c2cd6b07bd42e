/*
 * Groups the data for one transaction's detail: a headline description and amount, rows of
 * TransactionDetailItemModel, and several separate groups of ButtonActionModel. Every property is
 * private, defaults to null and is read only through its getter.
 */
package com.dorvano.finance.gfcards.domain.model.transactionDetail

import com.dorvano.finance.gfcards.domain.model.ButtonActionModel
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData

data class TransactionDetailModel(
    private val transactionDescription: String? = null,
    private val amount: GFAmountViewData? = null,
    private val currencyEquivalence: String? = null,
    private val transactionDetails: List<TransactionDetailItemModel>? = null,
    private val buttons: List<ButtonActionModel>? = null,
    private val legalLimitInfoTooltip: String? = null,
    private val cancelButtons: List<ButtonActionModel>? = null,
    private val viewDigitalSlipButton: ButtonActionModel? = null,
) {
    fun getDescription(): String? = transactionDescription
    fun getAmountData(): GFAmountViewData? = amount
    fun getCurrencyEquivalenceText(): String? = currencyEquivalence
    /**
     * Returns null, not an empty list, when no rows were supplied, so callers must handle both
     * cases.
     */
    fun getDetailList(): List<TransactionDetailItemModel>? = transactionDetails
    fun getButtonList(): List<ButtonActionModel>? = buttons
    fun getLegalLimitTooltip(): String? = legalLimitInfoTooltip
    /**
     * This list is held apart from the one returned by getButtonList, so the two button groups
     * never mix.
     */
    fun getCancelButtonList(): List<ButtonActionModel>? = cancelButtons
    fun getDigitalSlipButton(): ButtonActionModel? = viewDigitalSlipButton
}
