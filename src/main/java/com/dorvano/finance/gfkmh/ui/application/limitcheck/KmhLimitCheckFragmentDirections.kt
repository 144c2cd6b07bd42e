/*
 * Supplies the navigation actions the limit-check screen can take, each one handing its arguments
 * straight to NavigationKmhDirections and returning the NavDirections it builds. Callers pass the
 * result to a NavController, so this class adds no destinations or argument handling of its own.
 * The one action that back-references this screen, actionToLimitCheckFragment, takes the same
 * actionType and accountNumber pair that KmhLimitCheckFragmentArgs reads.
 */
package com.dorvano.finance.gfkmh.ui.application.limitcheck

import androidx.navigation.NavDirections
import com.dorvano.finance.gfkmh.NavigationKmhDirections
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel

class KmhLimitCheckFragmentDirections {
    companion object {
        fun actionToKmhMain(): NavDirections {
            return NavigationKmhDirections.actionToKmhMain()
        }
        fun actionToKmhOverview(): NavDirections {
            return NavigationKmhDirections.actionToKmhOverview()
        }
        /**
         * Both arguments are optional: a null account number is passed through unchanged, and the
         * tab index defaults to 0 when not given.
         */
        fun actionToKmhDetailFragment(
            relatedAccountNumber: String? = null,
            tabIndex: Int = 0
        ): NavDirections {
            return NavigationKmhDirections.actionToKmhDetailFragment(
                relatedAccountNumber = relatedAccountNumber,
                tabIndex = tabIndex
            )
        }
        fun actionToKmhStatus(): NavDirections {
            return NavigationKmhDirections.actionToKmhStatus()
        }
        fun actionToKmhBack(): NavDirections {
            return NavigationKmhDirections.actionToKmhBack()
        }
        /**
         * Only the account number is forwarded; it stays null unless the caller supplies one.
         */
        fun actionToKmhLimitUpdateFragment(
            accountNumber: String? = null
        ): NavDirections {
            return NavigationKmhDirections.actionToKmhLimitUpdateFragment(
                accountNumber = accountNumber
            )
        }
        fun actionToKmhSettingsFragment(
            accountNumber: String? = null
        ): NavDirections {
            return NavigationKmhDirections.actionToKmhSettingsFragment(
                accountNumber = accountNumber
            )
        }
        /**
         * This wrapper's name differs from the graph action it calls, actionToKmhSuccessFragment,
         * and the SuccessModel argument is required.
         */
        fun actionToSuccessPage(
            successModel: SuccessModel
        ): NavDirections {
            return NavigationKmhDirections.actionToKmhSuccessFragment(
                successModel = successModel
            )
        }
        /**
         * Opens the limit-check screen again, so its two arguments become the keys that
         * KmhLimitCheckFragmentArgs reads back on arrival.
         */
        fun actionToLimitCheckFragment(
            actionType: String? = null,
            accountNumber: String? = null
        ): NavDirections {
            return NavigationKmhDirections.actionToLimitCheckFragment(
                actionType = actionType,
                accountNumber = accountNumber
            )
        }
        /**
         * Takes the same argument pair as the limit-check action.
         */
        fun actionToPreApprovalFragment(
            actionType: String? = null,
            accountNumber: String? = null
        ): NavDirections {
            return NavigationKmhDirections.actionToPreApprovalFragment(
                actionType = actionType,
                accountNumber = accountNumber
            )
        }
    }
}
