/*
 * Gives the success screen typed navigation actions by forwarding each call to the function of the
 * same name on GfbnplNavDirections and returning its NavDirections unchanged. The caller hands the
 * result to a NavController. Nothing here holds state, so the methods can be called in any order.
 */
package com.dorvano.finance.gfbnpl.ui.successpage

/**
 * Instances carry nothing, because every method lives in the companion; callers write
 * BNPLSuccessFragmentDirections.actionToBnplHomeFragment() without constructing the class.
 */
class BNPLSuccessFragmentDirections {
    companion object {
        fun actionToBnplHomeFragment(): androidx.navigation.NavDirections {
            return com.dorvano.finance.gfbnpl.GfbnplNavDirections.actionToBnplHomeFragment()
        }

        fun actionToBnplInfoFragment(): androidx.navigation.NavDirections {
            return com.dorvano.finance.gfbnpl.GfbnplNavDirections.actionToBnplInfoFragment()
        }

        fun actionToBnplCloseFragment(): androidx.navigation.NavDirections {
            return com.dorvano.finance.gfbnpl.GfbnplNavDirections.actionToBnplCloseFragment()
        }

        /**
         * Both arguments default to null, so a bare actionToBnplDocumentSignFragment() forwards
         * (null, null). They are passed by position, so swapping the parameters here would swap
         * them at the destination.
         */
        fun actionToBnplDocumentSignFragment(
            documentId: String? = null,
            documentName: String? = null
        ): androidx.navigation.NavDirections {
            return com.dorvano.finance.gfbnpl.GfbnplNavDirections.actionToBnplDocumentSignFragment(
                documentId,
                documentName
            )
        }

        fun actionToBnplStatementFragment(): androidx.navigation.NavDirections {
            return com.dorvano.finance.gfbnpl.GfbnplNavDirections.actionToBnplStatementFragment()
        }

        fun actionToBnplRetryFragment(): androidx.navigation.NavDirections {
            return com.dorvano.finance.gfbnpl.GfbnplNavDirections.actionToBnplRetryFragment()
        }

        /**
         * isClosure defaults to false and selectedAmount to null. The amount travels as a String,
         * so actionToBnplPaymentFragment(true, "150.00") forwards exactly that text, with no
         * parsing or checking here.
         */
        fun actionToBnplPaymentFragment(
            isClosure: Boolean = false,
            selectedAmount: String? = null
        ): androidx.navigation.NavDirections {
            return com.dorvano.finance.gfbnpl.GfbnplNavDirections.actionToBnplPaymentFragment(
                isClosure,
                selectedAmount
            )
        }

        fun actionToBnplOffersFragment(): androidx.navigation.NavDirections {
            return com.dorvano.finance.gfbnpl.GfbnplNavDirections.actionToBnplOffersFragment()
        }

        /**
         * accountNumber is forwarded untouched and is null when omitted.
         */
        fun actionToBnplSettingsFragment(accountNumber: String? = null): androidx.navigation.NavDirections {
            return com.dorvano.finance.gfbnpl.GfbnplNavDirections.actionToBnplSettingsFragment(
                accountNumber
            )
        }

        fun actionToBnplSupportFragment(): androidx.navigation.NavDirections {
            return com.dorvano.finance.gfbnpl.GfbnplNavDirections.actionToBnplSupportFragment()
        }

        /**
         * Unlike every other method here, this one has no default, so a SuccessModel must be
         * supplied.
         */
        fun actionWithSuccessModel(
            successModel: com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
        ): androidx.navigation.NavDirections {
            return com.dorvano.finance.gfbnpl.GfbnplNavDirections.actionWithSuccessModel(successModel)
        }

        fun actionToBnplDashboardFragment(): androidx.navigation.NavDirections {
            return com.dorvano.finance.gfbnpl.GfbnplNavDirections.actionToBnplDashboardFragment()
        }

        /**
         * actionType is a free-form String forwarded as is; actionToPreApprovalFragment below has
         * the same nullable, null-default shape.
         */
        fun actionToLimitCheckFragment(actionType: String? = null): androidx.navigation.NavDirections {
            return com.dorvano.finance.gfbnpl.GfbnplNavDirections.actionToLimitCheckFragment(
                actionType
            )
        }

        fun actionToPreApprovalFragment(actionType: String? = null): androidx.navigation.NavDirections {
            return com.dorvano.finance.gfbnpl.GfbnplNavDirections.actionToPreApprovalFragment(
                actionType
            )
        }
    }

}
