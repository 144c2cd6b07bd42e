package com.dorvano.finance.gfcards.ui.cashAdvance.cashAdvanceList

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCashAdvanceDirections
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteModel
import com.dorvano.finance.gfcards.domain.model.masak.SaveMasakModel

/**
 * Every action delegates to NavigationCashAdvanceDirections, which defines the destinations and
 * argument keys. This class only exposes those actions from the detail screen, so changing an
 * argument means changing it there.
 */
class CashAdvanceDetailFragmentDirections {
    companion object {
        /**
         * @param requestId Request ID of the cash advance
         * @param cashAdvanceId Cash Advance ID of the cash advance
         */
        fun actionToCashAdvanceDetailFragment(requestId: String? = null, cashAdvanceId: String? = null):
                NavDirections = NavigationCashAdvanceDirections.actionToCashAdvanceDetailFragment(requestId,
                cashAdvanceId)

        /**
         * @param requestId Request ID of the cash advance
         * @param cashAdvanceId Cash Advance ID of the cash advance
         */
        fun actionToCashAdvanceEarlyReleaseFragment(requestId: String? = null, cashAdvanceId: String?
                = null): NavDirections =
                NavigationCashAdvanceDirections.actionToCashAdvanceEarlyReleaseFragment(requestId, cashAdvanceId)

        /**
         * @param cardId Card Id for cash advance
         * @param saveMasakModel select masak for cash advance
         * @param fromCashAdvanceList Bool to show you are go to cash advance fragment from list
         */
        fun actionToCashAdvanceFragment(
            cardId: String? = null,
            saveMasakModel: SaveMasakModel? = null,
            fromCashAdvanceList: Boolean = false
        ): NavDirections = NavigationCashAdvanceDirections.actionToCashAdvanceFragment(cardId, saveMasakModel,
                fromCashAdvanceList)

        /**
         * Takes no arguments. The list screen is opened without any card or request context.
         */
        fun actionToCashAdvanceListFragment(): NavDirections =
                NavigationCashAdvanceDirections.actionToCashAdvanceListFragment()

        /**
         * @param requestId Request ID of the cash advance
         */
        fun actionToCashAdvancePaymentPlanFragment(requestId: String? = null): NavDirections =
                NavigationCashAdvanceDirections.actionToCashAdvancePaymentPlanFragment(requestId)

        /**
         * Unlike the other actions, the model has no default, so callers must pass it explicitly,
         * even when it is null.
         */
        fun actionToCashAdvanceEarlyReleaseCompleteFragment(earlyReleaseCompleteModel:
                                                            CashAdvanceEarlyReleaseCompleteModel?):
                NavDirections =
                NavigationCashAdvanceDirections.actionToEarlyReleaseSuccessFragment(earlyReleaseCompleteModel)
    }
}
