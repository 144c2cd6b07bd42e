/*
 * Tracks a cash-advance event by the given string: BUTTON and TEXT call different trackers, and
 * other values do nothing.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

class TypeSelectionHandler(
    private val fragment: CashAdvanceFragment
) : (String) -> Unit {

    override fun invoke(payementModel: String) {
        when (payementModel) {
            "BUTTON" -> fragment.trackCashAdvanceActionAlt()
            "TEXT" -> fragment.trackCashAdvanceAction()
        }
    }
}
