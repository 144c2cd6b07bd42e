/*
 * Exposes the navigation actions used by the Masak screen. Each call forwards its arguments
 * unchanged to the shared cash-advance graph's generated directions. This lets the screen reach
 * the detail, early release, payment plan, cash advance and early-release success destinations
 * without defining its own actions.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.masak

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCashAdvanceDirections
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteModel
import com.dorvano.finance.gfcards.domain.model.masak.SaveMasakModel

/**
 * The private constructor blocks instances, so callers use only the companion functions, as with
 * generated directions classes.
 */
class CashAdvanceMasakFragmentDirections private constructor() {
    companion object {
        /**
         * Both ids default to null and are passed on in the same order, so the caller may omit
         * either one.
         */
        fun actionToCashAdvanceDetailFragment(requestId: String? = null,
            cashAdvanceId: String? = null): NavDirections =
            NavigationCashAdvanceDirections.actionToCashAdvanceDetailFragment(requestId, cashAdvanceId)

        fun actionToCashAdvanceEarlyReleaseFragment(requestId: String? = null,
            cashAdvanceId: String? = null): NavDirections =
            NavigationCashAdvanceDirections.actionToCashAdvanceEarlyReleaseFragment(requestId, cashAdvanceId)

        /**
         * The card id, Masak model and list flag are handed on positionally; fromCashAdvanceList
         * is false unless the caller sets it.
         */
        fun actionToCashAdvanceFragment(cardId: String? = null, saveMasakModel:
        SaveMasakModel? = null, fromCashAdvanceList: Boolean = false): NavDirections =
            NavigationCashAdvanceDirections.actionToCashAdvanceFragment(cardId, saveMasakModel, fromCashAdvanceList)

        fun actionToDefaultCashAdvance(): NavDirections = NavigationCashAdvanceDirections.actionToDefaultCashAdvance()

        fun actionToCashAdvancePaymentPlanFragment(requestId: String? = null): NavDirections =
            NavigationCashAdvanceDirections.actionToCashAdvancePaymentPlanFragment(requestId)

        /**
         * This has no default argument, so callers must pass the model explicitly, even when it is
         * null. It maps to the graph's early-release success action.
         */
        fun actionToCashAdvanceEarlyReleaseComplete(earlyReleaseCompleteModel:
        CashAdvanceEarlyReleaseCompleteModel?): NavDirections =
            NavigationCashAdvanceDirections.actionToEarlyReleaseSuccessFragment(earlyReleaseCompleteModel)
    }
}
