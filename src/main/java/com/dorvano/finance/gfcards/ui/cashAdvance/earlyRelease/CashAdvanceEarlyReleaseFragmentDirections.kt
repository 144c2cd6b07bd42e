/*
 * Exposes the navigation actions of the cash advance early release screen. Each one passes its
 * arguments unchanged to the matching factory on NavigationCashAdvanceDirections and returns the
 * NavDirections it gets back.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.earlyRelease

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCashAdvanceDirections
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteModel
import com.dorvano.finance.gfcards.domain.model.masak.SaveMasakModel

/**
 * The private constructor blocks instances, so the actions can only be reached through the
 * companion object.
 */
public class CashAdvanceEarlyReleaseFragmentDirections private constructor() {
  public companion object {
    public
        fun actionToCashAdvanceDetailFragment(requestId: String? = null,
        cashAdvanceId: String? = null): NavDirections =
        NavigationCashAdvanceDirections.actionToCashAdvanceDetailFragment(requestId, cashAdvanceId)

    public
        fun actionToCashAdvanceEarlyReleaseFragment(requestId: String? = null,
        cashAdvanceId: String? = null): NavDirections =
        NavigationCashAdvanceDirections.actionToCashAdvanceEarlyReleaseFragment(requestId,
        cashAdvanceId)

    /**
     * The defaults are no card, no saved model and false for fromCashAdvanceList, so a call with
     * no arguments still builds a valid action.
     */
    public fun actionToCashAdvanceFragment(
      cardId: String? = null,
      saveMasakModel: SaveMasakModel? = null,
      fromCashAdvanceList: Boolean = false,
    ): NavDirections = NavigationCashAdvanceDirections.actionToCashAdvanceFragment(cardId,
        saveMasakModel, fromCashAdvanceList)

    public fun actionToCashAdvanceRoot(): NavDirections =
        NavigationCashAdvanceDirections.actionToCashAdvanceRoot()

    public fun actionToCashAdvancePaymentPlanFragment(requestId: String? = null): NavDirections =
        NavigationCashAdvanceDirections.actionToCashAdvancePaymentPlanFragment(requestId)

    public
        /**
         * Unlike the other actions, this one has no default, so callers must pass the model
         * explicitly, even if it is null; it goes to the early release success action.
         */
        fun actionToCashAdvanceEarlyReleaseCompleteFragment(earlyReleaseCompleteModel: CashAdvanceEarlyReleaseCompleteModel?):
        NavDirections =
        NavigationCashAdvanceDirections.actionToEarlyReleaseSuccessFragment(earlyReleaseCompleteModel)
  }
}
