/*
 * Gives the closure screen its navigation actions by forwarding each call to
 * NavigationKmhDirections. Through it the screen can reach the main, overview, detail, history,
 * limit update, settings, success, limit check and pre-approval destinations, and the closure
 * screen itself. No function adds logic of its own: each passes its arguments through unchanged
 * and returns the NavDirections that the shared graph builds.
 */
package com.dorvano.finance.gfkmh.ui.closure

import androidx.navigation.NavDirections
import com.dorvano.finance.gfkmh.NavigationKmhDirections
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel

class KmhClosureFragmentDirections {
    companion object {
        fun actionToKmhMain(): NavDirections {
            return NavigationKmhDirections.actionToKmhMain()
        }

        fun actionToKmhOverview(): NavDirections {
            return NavigationKmhDirections.actionToKmhOverview()
        }

        /**
         * Without arguments this opens the detail screen with a null account number and tab 0.
         */
        fun actionToKmhDetailFragment(relatedAccountNumber: String? = null, tabIndex: Int = 0): NavDirections {
            return NavigationKmhDirections.actionToKmhDetailFragment(relatedAccountNumber, tabIndex)
        }

        fun actionToKmhClosure(): NavDirections {
            return NavigationKmhDirections.actionToKmhClosure()
        }

        fun actionToKmhHistory(): NavDirections {
            return NavigationKmhDirections.actionToKmhHistory()
        }

        fun actionToKmhLimitUpdateFragment(accountNumber: String? = null): NavDirections {
            return NavigationKmhDirections.actionToKmhLimitUpdateFragment(accountNumber)
        }

        fun actionToKmhSettingsFragment(accountNumber: String? = null): NavDirections {
            return NavigationKmhDirections.actionToKmhSettingsFragment(accountNumber)
        }

        /**
         * The local name differs from the target action, actionToKmhSuccessFragment. It takes the
         * same SuccessModel type that the view model's closeState holds after a close.
         */
        fun actionToSuccessPage(successModel: SuccessModel): NavDirections {
            return NavigationKmhDirections.actionToKmhSuccessFragment(successModel)
        }

        /**
         * Both values are optional and are passed in this order, action type first and then
         * account number.
         */
        fun actionToLimitCheckFragment(actionType: String? = null, accountNumber: String? = null): NavDirections {
            return NavigationKmhDirections.actionToLimitCheckFragment(actionType, accountNumber)
        }

        /**
         * Mirrors the limit check action, with the same argument order and null defaults.
         */
        fun actionToPreApprovalFragment(actionType: String? = null, accountNumber: String? = null): NavDirections {
            return NavigationKmhDirections.actionToPreApprovalFragment(actionType, accountNumber)
        }
    }
}
