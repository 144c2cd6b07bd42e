/*
 * Lists the navigation actions that the KMH settings screen can take. Each factory forwards its
 * arguments unchanged to the matching NavigationKmhDirections action and returns the NavDirections
 * it builds, ready to hand to a NavController. The nullable parameters all default to null, so
 * callers can omit any of them.
 */
package com.dorvano.finance.gfkmh.ui.settings

import androidx.navigation.NavDirections
import com.dorvano.finance.gfkmh.NavigationKmhDirections
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel

/**
 *
 * Following directions are defined in the KMH settings screen.
 * */
class KmhSettingsFragmentDirections {
    companion object {
        fun actionToKmhOverview(): NavDirections {
            return NavigationKmhDirections.actionToKmhOverview()
        }

        fun actionToKmhHome(): NavDirections {
            return NavigationKmhDirections.actionToKmhHome()
        }

        /**
         * With the defaults, the detail screen opens with no related account number and tab index
         * 0.
         */
        fun actionToKmhDetailFragment(
            relatedAccountNumber: String? = null,
            tabIndex: Int = 0,
        ): NavDirections {
            return NavigationKmhDirections.actionToKmhDetailFragment(
                relatedAccountNumber,
                tabIndex,
            )
        }

        fun actionToKmhInfo(): NavDirections {
            return NavigationKmhDirections.actionToKmhInfo()
        }

        fun actionToKmhBack(): NavDirections {
            return NavigationKmhDirections.actionToKmhBack()
        }

        /**
         * The account number passes through as is, and null is forwarded rather than rejected.
         */
        fun actionToKmhLimitUpdateFragment(
            accountNumber: String? = null,
        ): NavDirections {
            return NavigationKmhDirections.actionToKmhLimitUpdateFragment(
                accountNumber,
            )
        }

        /**
         * This opens another settings screen, and the account number is passed by name to match
         * the accountNumber argument held by KmhSettingsFragmentArgs.
         */
        fun actionToKmhSettingsFragment(
            accountNumber: String? = null,
        ): NavDirections {
            return NavigationKmhDirections.actionToKmhSettingsFragment(
                accountNumber = accountNumber,
            )
        }

        /**
         * The public name differs from the target, because this builds actionToKmhSuccessFragment
         * with the given SuccessModel.
         */
        fun actionToSuccessPage(successModel: SuccessModel): NavDirections {
            return NavigationKmhDirections.actionToKmhSuccessFragment(successModel)
        }

        /**
         * Both arguments default to null and are forwarded by name, so a caller may pass either
         * one alone.
         */
        fun actionToLimitCheckFragment(actionType: String? = null, accountNumber: String? = null): NavDirections {
            return NavigationKmhDirections.actionToLimitCheckFragment(
                actionType = actionType,
                accountNumber = accountNumber,
            )
        }

        fun actionToPreApprovalFragment(actionType: String? = null, accountNumber: String? = null): NavDirections {
            return NavigationKmhDirections.actionToPreApprovalFragment(
                actionType = actionType,
                accountNumber = accountNumber,
            )
        }
    }
}
