/*
 * Builds the navigation actions available from the cash advance payment plan screen. Each method
 * forwards its arguments unchanged to the shared NavigationCashAdvanceDirections and returns the
 * NavDirections it creates, so the graph-level actions stay defined in one place. No state is
 * kept, and the calls can be made in any order.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.paymentPlan

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCashAdvanceDirections
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteModel
import com.dorvano.finance.gfcards.domain.model.masak.SaveMasakModel

/**
 * The private constructor keeps the class from being instantiated, so callers reach the actions
 * only through the companion object.
 */
public class CashAdvancePaymentPlanFragmentDirections private constructor() {
  public companion object {
    /**
     * Both ids default to null, so a caller may pass only the one it has.
     */
    public fun actionToCashAdvanceDetailFragment(requestId: String? = null, cashAdvanceId: String?
        = null): NavDirections =
        NavigationCashAdvanceDirections.actionToCashAdvanceDetailFragment(requestId, cashAdvanceId)

    public fun actionToCashAdvanceEarlyReleaseFragment(requestId: String? = null, cashAdvanceId:
        String? = null): NavDirections =
        NavigationCashAdvanceDirections.actionToCashAdvanceEarlyReleaseFragment(requestId, cashAdvanceId)

    public fun actionToCashAdvanceFragment(cardId: String? = null, saveMasakModel: SaveMasakModel? =
        null, fromCashAdvanceList: Boolean = false): NavDirections =
        NavigationCashAdvanceDirections.actionToCashAdvanceFragment(cardId, saveMasakModel, fromCashAdvanceList)

    /**
     * Despite its name, this returns the graph's action to the cash advance list fragment.
     */
    public fun actionToCashAdvanceMain(): NavDirections =
        NavigationCashAdvanceDirections.actionToCashAdvanceListFragment()

    public fun actionToCashAdvancePaymentPlanFragment(requestId: String? = null): NavDirections =
        NavigationCashAdvanceDirections.actionToCashAdvancePaymentPlanFragment(requestId)

    public
        /**
         * Maps to the graph's early release success action and passes the completion model
         * through, which may be null.
         */
        fun actionToCashAdvanceEarlyReleaseComplete(earlyReleaseCompleteModel: CashAdvanceEarlyReleaseCompleteModel?):
        NavDirections =
        NavigationCashAdvanceDirections.actionToEarlyReleaseSuccessFragment(earlyReleaseCompleteModel)
  }
}
