/*
 * Handles picking an installment option: stores the chosen item in the view model first, then
 * notifies it with the request id and the item's key.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceInstallmentInfoModel

class KeyValueSelectionHandler(
    private val fragment: CashAdvanceFragment,
    private val model: CashAdvanceInstallmentInfoModel
) : (KeyValueInfo) -> Unit {

    override fun invoke(item: KeyValueInfo) {
        fragment.viewModel.setSelectedInstallment(item)
        fragment.viewModel.onInstallmentSelected(model.requestId, item.key)
    }
}
