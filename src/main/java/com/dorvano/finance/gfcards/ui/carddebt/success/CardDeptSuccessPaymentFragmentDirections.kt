/*
 * Builds the navigation action to the card debt payment success screen by handing its optional
 * view data to the shared card debt payment directions, with no logic of its own.
 */
package com.dorvano.finance.gfcards.ui.carddebt.success

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavitaionCardDebtPaymentDirections
import com.dorvano.finance.gfcards.ui.carddebt.success.screen.GFCardsSuccessViewData

/**
 * The private constructor blocks instances, so the companion is the only entry point.
 */
class CardDeptSuccessPaymentFragmentDirections private constructor() {
    /**
     * Callers reach the function through the class name, without any instance.
     */
    companion object {


        /**
         * Returns the same NavDirections as NavitaionCardDebtPaymentDirections.actionToCardDeptSuccessPaymentFragment;
         * cardSuccess may be null.
         */
        fun toPaymentSuccess(cardSuccess: GFCardsSuccessViewData?): NavDirections =
            NavitaionCardDebtPaymentDirections.actionToCardDeptSuccessPaymentFragment(cardSuccess)
    }
}
