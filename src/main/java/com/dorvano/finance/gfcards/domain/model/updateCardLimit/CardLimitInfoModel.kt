/*
 * Carries an amount button, tooltip text and request id for a card limit update.
 */
package com.dorvano.finance.gfcards.domain.model.updateCardLimit

data class CardLimitInfoModel(
    val amountButton: AmountButtonModel? = null,
    private val toolTipText: String? = null,
    private val requestId: String? = null,
) {
    fun getAmountButtonValue(): AmountButtonModel? = amountButton
    /**
     * Tooltip and request id are private, so these getters are their only access.
     */
    fun getToolTipTextValue(): String? = toolTipText
    fun getRequestIdValue(): String? = requestId
}
