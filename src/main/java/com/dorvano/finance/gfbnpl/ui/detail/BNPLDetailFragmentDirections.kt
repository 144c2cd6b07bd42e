/*
 * Lists the navigation actions that can be started from the BNPL detail screen. Each companion
 * function delegates to the shared GfbnplNavDirections and passes its arguments through unchanged.
 * The class has no instance members, so callers use the companion functions and hand the returned
 * NavDirections to navigation.
 */
package com.dorvano.finance.gfbnpl.ui.detail

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbnpl.GfbnplNavDirections
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel

@StabilityInferred(parameters = 1)
class BNPLDetailFragmentDirections {

    companion object {
        fun actionToBnplHome(): NavDirections {
            return GfbnplNavDirections.actionToBnplHome()
        }
        fun actionToBnplList(): NavDirections {
            return GfbnplNavDirections.actionToBnplList()
        }
        fun actionToBnplStart(): NavDirections {
            return GfbnplNavDirections.actionToBnplStart()
        }
        /**
         * Both document arguments default to null when the caller omits them.
         */
        fun actionToBnplDocumentSignFragment(
            documentId: String? = null,
            documentName: String? = null
        ): NavDirections {
            return GfbnplNavDirections.actionToBnplDocumentSignFragment(documentId, documentName)
        }
        fun actionToBnplAbout(): NavDirections {
            return GfbnplNavDirections.actionToBnplAbout()
        }
        fun actionToBnplInfo(): NavDirections {
            return GfbnplNavDirections.actionToBnplInfo()
        }
        /**
         * When the caller omits them, isClosure defaults to false and selectedAmount to null.
         */
        fun actionToBnplPaymentFragment(
            isClosure: Boolean = false,
            selectedAmount: String? = null,
        ): NavDirections {
            return GfbnplNavDirections.actionToBnplPaymentFragment(isClosure, selectedAmount)
        }
        fun actionToBnplHelp(): NavDirections {
            return GfbnplNavDirections.actionToBnplHelp()
        }
        fun actionToBnplSettingsFragment(
            accountNumber: String? = null
        ): NavDirections {
            // The local name ends in Fragment, but the call goes to actionToBnplSettings.
            return GfbnplNavDirections.actionToBnplSettings(accountNumber)
        }

        fun actionToBnplTerms(): NavDirections {
            return GfbnplNavDirections.actionToBnplTerms()
        }

        /**
         * This is the only action here with a required argument; successModel has no default.
         */
        fun actionToSuccessPage(successModel: SuccessModel): NavDirections {
            return GfbnplNavDirections.actionToSuccessPage(successModel)
        }

        fun actionToBnplReturn(): NavDirections {
            return GfbnplNavDirections.actionToBnplReturn()
        }

        /**
         * A null actionType is passed through unchanged when none is given.
         */
        fun actionToLimitCheckFragment(actionType: String? = null): NavDirections {
            return GfbnplNavDirections.actionToLimitCheckFragment(actionType)
        }
        /**
         * This takes the same optional actionType as the limit check action and passes it through
         * unchanged.
         */
        fun actionToPreApprovalFragment(actionType: String? = null): NavDirections {
            return GfbnplNavDirections.actionToPreApprovalFragment(actionType)
        }
    }

}
