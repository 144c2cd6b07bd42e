package com.dorvano.finance.gfcards

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.domain.model.masak.SaveMasakModel

/**
 * The graph's global actions. Each action carries its arguments in a bundle under the argument
 * names.
 */
class NavigationCashAdvanceDirections private constructor() {

    private class Action(
        override val actionId: Int,
        override val arguments: Bundle,
    ) : NavDirections

    companion object {
        fun actionToCashAdvanceDetailFragment(requestId: String? = null, cashAdvanceId: String? = null): NavDirections =
            Action(R.id.action_to_cashAdvanceDetailFragment, bundleOf("requestId" to requestId, "cashAdvanceId" to cashAdvanceId))

        fun actionToCashAdvanceEarlyReleaseFragment(requestId: String? = null, cashAdvanceId: String? = null): NavDirections =
            Action(R.id.action_to_cashAdvanceEarlyReleaseFragment, bundleOf("requestId" to requestId, "cashAdvanceId" to cashAdvanceId))

        fun actionToCashAdvanceFragment(cardId: String? = null, saveMasakModel: SaveMasakModel? = null, fromCashAdvanceList: Boolean = false): NavDirections =
            Action(R.id.action_to_cashAdvanceFragment, bundleOf("cardId" to cardId, "saveMasakModel" to saveMasakModel, "fromCashAdvanceList" to fromCashAdvanceList))

        fun actionToCashAdvancePaymentPlanFragment(requestId: String? = null): NavDirections =
            Action(R.id.action_to_cashAdvancePaymentPlanFragment, bundleOf("requestId" to requestId))

        fun actionToCashAdvanceListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_cashAdvanceListFragment)
    }
}
