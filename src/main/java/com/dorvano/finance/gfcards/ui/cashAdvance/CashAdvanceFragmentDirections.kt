/*
 * Gives the cash advance screens one place to build NavDirections. Each companion function passes
 * its arguments unchanged to the matching NavigationCashAdvanceDirections action and returns the
 * result.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCashAdvanceDirections
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteModel
import com.dorvano.finance.gfcards.domain.model.masak.SaveMasakModel

/**
 * The constructor is private, so no instances exist and callers use only the companion functions.
 */
class CashAdvanceFragmentDirections private constructor() {
    companion object {
        /**
         * Both ids default to null, so a caller may pass either, both or neither, and nothing here
         * checks that one is set.
         */
        public fun actionToCashAdvanceDetailFragment(requestId: String? = null, cashAdvanceId:
                String? = null): NavDirections {
            return NavigationCashAdvanceDirections.actionToCashAdvanceDetailFragment(requestId,
                    cashAdvanceId)
        }

        public fun actionToCashAdvanceEarlyReleaseFragment(requestId: String? = null,
                cashAdvanceId: String? = null): NavDirections {
            return NavigationCashAdvanceDirections.actionToCashAdvanceEarlyReleaseFragment(requestId,
                    cashAdvanceId)
        }

        /**
         * fromCashAdvanceList defaults to false, so a caller coming from the list must pass true
         * itself.
         */
        public fun actionToCashAdvanceFragment(
            cardId: String? = null,
            saveMasakModel: SaveMasakModel? = null,
            fromCashAdvanceList: Boolean = false
        ): NavDirections = NavigationCashAdvanceDirections.actionToCashAdvanceFragment(cardId,
                saveMasakModel, fromCashAdvanceList)

        public fun actionToCashAdvanceList(): NavDirections =
                NavigationCashAdvanceDirections.actionToCashAdvanceListFragment()

        public fun actionToCashAdvancePaymentPlanFragment(requestId: String? = null): NavDirections {
            return NavigationCashAdvanceDirections.actionToCashAdvancePaymentPlanFragment(requestId)
        }

        public fun
                /**
                 * This maps to the early-release success action despite the differing name, and a
                 * null model is passed through as is.
                 */
                actionToCashAdvanceEarlyReleaseComplete(earlyReleaseCompleteModel:CashAdvanceEarlyReleaseCompleteModel?):
                NavDirections {
            return NavigationCashAdvanceDirections.actionToEarlyReleaseSuccessFragment(earlyReleaseCompleteModel)
        }
    }
}
