/*
 * Supplies navigation actions for the cash advance early-release success screen. Each function
 * returns the NavDirections built by the matching NavigationCashAdvanceDirections function,
 * passing its arguments through unchanged.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.earlyRelease

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCashAdvanceDirections
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteModel
import com.dorvano.finance.gfcards.domain.model.masak.SaveMasakModel

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class CashAdvanceEarlyReleaseSuccessFragmentDirections private constructor() {
  companion object {
    /**
     * Both ids default to null when the caller has neither. They are forwarded as given.
     */
    fun actionToCashAdvanceDetailFragment(requestId: String? = null, cashAdvanceId: String? =
        null): NavDirections =
        NavigationCashAdvanceDirections.actionToCashAdvanceDetailFragment(requestId,
        cashAdvanceId)

    fun actionToCashAdvanceEarlyReleaseFragment(requestId: String? = null, cashAdvanceId:
        String? = null): NavDirections =
        NavigationCashAdvanceDirections.actionToCashAdvanceEarlyReleaseFragment(requestId,
        cashAdvanceId)

    /**
     * fromCashAdvanceList defaults to false when the caller leaves it out.
     */
    fun actionToCashAdvanceFragment(
      cardId: String? = null,
      saveMasakModel: SaveMasakModel? = null,
      fromCashAdvanceList: Boolean = false
    ): NavDirections = NavigationCashAdvanceDirections.actionToCashAdvanceFragment(cardId,
        saveMasakModel, fromCashAdvanceList)

    fun actionToCashAdvanceListFragment(): NavDirections =
        NavigationCashAdvanceDirections.actionToCashAdvanceListFragment()

    fun actionToCashAdvancePaymentPlanFragment(requestId: String? = null): NavDirections =
        NavigationCashAdvanceDirections.actionToCashAdvancePaymentPlanFragment(requestId)

    /**
     * This function forwards to actionToEarlyReleaseSuccessFragment. Its model parameter is
     * nullable but has no default, so callers must pass it, even when the value is null.
     */
    fun actionToCashAdvanceEarlyReleaseSuccessFragment(earlyReleaseCompleteModel:
        CashAdvanceEarlyReleaseCompleteModel?): NavDirections =
        NavigationCashAdvanceDirections.actionToEarlyReleaseSuccessFragment(earlyReleaseCompleteModel)
  }
}
