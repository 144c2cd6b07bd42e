/*
 * Gives this screen one navigation action to the debt payment success screen by forwarding to the
 * graph-level directions.
 */
package com.dorvano.finance.gfcards.ui.carddebt

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavitaionCardDebtPaymentDirections
import com.dorvano.finance.gfcards.ui.carddebt.success.screen.GFCardsSuccessViewData

public class CardDeptPaymentFragmentDirections private constructor() {
  public companion object {
    /**
     * A null cardSuccess is passed through unchanged.
     */
    public fun actionToCardDebtSuccess(cardSuccess: GFCardsSuccessViewData?): NavDirections =
        NavitaionCardDebtPaymentDirections.actionToCardDeptSuccessPaymentFragment(cardSuccess)
  }
}
