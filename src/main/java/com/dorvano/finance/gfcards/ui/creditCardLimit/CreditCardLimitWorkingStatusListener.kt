/*
 * Passes a chosen working-status item to the fragment's view model through
 * onWorkingStatusSelected.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit

import com.dorvano.finance.gfbase.data.model.KeyValuePair

class CreditCardLimitWorkingStatusListener(
    private val fragment: CreditCardLimitFragment
) : (KeyValuePair) -> Unit {

    override fun invoke(item: KeyValuePair) {

        this.fragment.viewModel.onWorkingStatusSelected(item = item)
    }
}
