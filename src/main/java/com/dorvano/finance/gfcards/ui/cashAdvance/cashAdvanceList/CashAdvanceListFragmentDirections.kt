/*
 * Wraps NavigationCashAdvanceDirections in named factory functions for the cash advance flow. Each
 * function forwards its arguments unchanged and returns whatever the wrapped call builds.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.cashAdvanceList

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCashAdvanceDirections
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteModel
import com.dorvano.finance.gfcards.domain.model.masak.SaveMasakModel

/**
 * The private constructor and companion object mean callers reach the functions as static calls,
 * such as CashAdvanceListFragmentDirections.actionToCashAdvanceList(), and never create an
 * instance.
 */
class CashAdvanceListFragmentDirections private constructor() {
    companion object {
        fun actionToCashAdvanceList() =
            NavigationCashAdvanceDirections.actionToCashAdvanceListFragment()

        /**
         * Both ids default to null, so callers may pass only one of them; the destination receives
         * null for any id left out.
         */
        fun actionToCashAdvanceDetailFragment(
            requestId: String? = null,
            cashAdvanceId: String? = null
        ) =
            NavigationCashAdvanceDirections.actionToCashAdvanceDetailFragment(
                requestId = requestId,
                cashAdvanceId = cashAdvanceId
            )

        /**
         * Same arguments and defaults as the detail action; only the target action differs.
         */
        fun actionToCashAdvanceEarlyReleaseFragment(
            requestId: String? = null,
            cashAdvanceId: String? = null
        ) =
            NavigationCashAdvanceDirections.actionToCashAdvanceEarlyReleaseFragment(
                requestId = requestId,
                cashAdvanceId = cashAdvanceId
            )

        /**
         * Takes only the request id, with no cash advance id.
         */
        fun actionToCashAdvancePaymentPlanFragment(
            requestId: String? = null
        ) =
            NavigationCashAdvanceDirections.actionToCashAdvancePaymentPlanFragment(
                requestId = requestId
            )

        /**
         * fromCashAdvanceList defaults to false, so only callers that pass true mark the request
         * flow as opened from the list; cardId and saveMasakModel default to null.
         */
        fun actionToCashAdvanceFragment(
            cardId: String? = null,
            saveMasakModel: SaveMasakModel? = null,
            fromCashAdvanceList: Boolean = false
        ) =
            NavigationCashAdvanceDirections.actionToCashAdvanceFragment(
                cardId = cardId,
                saveMasakModel = saveMasakModel,
                fromCashAdvanceList = fromCashAdvanceList
            )

        /**
         * The function name says complete while the wrapped action is
         * actionToEarlyReleaseSuccessFragment. The model is nullable but has no default, so
         * callers must pass it, even as null.
         */
        fun actionToCashAdvanceEarlyReleaseComplete(
            earlyReleaseCompleteModel: CashAdvanceEarlyReleaseCompleteModel?
        ) =
            NavigationCashAdvanceDirections.actionToEarlyReleaseSuccessFragment(
                earlyReleaseCompleteModel = earlyReleaseCompleteModel
            )
    }
}
