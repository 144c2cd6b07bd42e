/*
 * Gives the limit update screen named navigation actions. Each one passes its arguments unchanged
 * to the matching NavigationKmhDirections factory and returns the NavDirections that factory
 * builds. The private constructor leaves the companion as the only entry point. Defaults let
 * callers leave arguments out: account numbers and action types default to null, and tabIndex
 * defaults to 0.
 */
package com.dorvano.finance.gfkmh.ui.limitupdate

import androidx.navigation.NavDirections
import com.dorvano.finance.gfkmh.NavigationKmhDirections
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel

class KmhLimitUpdateFragmentDirections private constructor() {
    companion object {
        fun actionToKmhRoot(): NavDirections = NavigationKmhDirections.actionToKmhRoot()

        fun actionToKmhHome(): NavDirections = NavigationKmhDirections.actionToKmhHome()

        /**
         * Calling actionToKmhDetailFragment() with no arguments forwards (null, 0).
         */
        fun actionToKmhDetailFragment(
            relatedAccountNumber: String? = null,
            tabIndex: Int = 0
        ): NavDirections = NavigationKmhDirections.actionToKmhDetailFragment(relatedAccountNumber, tabIndex)

        fun actionToKmhStart(): NavDirections = NavigationKmhDirections.actionToKmhStart()

        fun actionToKmhBack(): NavDirections = NavigationKmhDirections.actionToKmhBack()

        fun actionToKmhLimitUpdateFragment(
            accountNumber: String? = null
        ): NavDirections = NavigationKmhDirections.actionToKmhLimitUpdateFragment(accountNumber)

        fun actionToKmhSettingsFragment(
            accountNumber: String? = null
        ): NavDirections = NavigationKmhDirections.actionToKmhSettingsFragment(accountNumber)

        /**
         * successModel has no default, and this method forwards to actionToKmhSuccessFragment even
         * though its own name differs.
         */
        fun actionToSuccessPage(
            successModel: SuccessModel
        ): NavDirections = NavigationKmhDirections.actionToKmhSuccessFragment(successModel)

        /**
         * Both parameters are nullable Strings passed by position, so swapping them at a call site
         * still compiles without warning.
         */
        fun actionToLimitCheckFragment(
            actionType: String? = null,
            accountNumber: String? = null
        ): NavDirections = NavigationKmhDirections.actionToLimitCheckFragment(actionType, accountNumber)

        fun actionToPreApprovalFragment(
            actionType: String? = null,
            accountNumber: String? = null
        ): NavDirections = NavigationKmhDirections.actionToPreApprovalFragment(actionType, accountNumber)
    }
}
