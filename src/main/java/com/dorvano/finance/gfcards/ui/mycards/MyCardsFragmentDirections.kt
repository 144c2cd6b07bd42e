/*
 * Builds the NavDirections for every destination reachable from the my-cards screen. Each function
 * passes its arguments unchanged and in order to the same-named function on
 * NavigationCardsDirections. The only logic added here is the default values of the optional
 * parameters.
 */
package com.dorvano.finance.gfcards.ui.mycards

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCardsDirections
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailRequestWrapper

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class MyCardsFragmentDirections private constructor() {
    companion object {
        fun actionToApplicationDetail(applicationNo: String?): NavDirections {
            return NavigationCardsDirections.actionToApplicationDetail(applicationNo)
        }

        fun actionToCardsList(): NavDirections {
            return NavigationCardsDirections.actionToCardsList()
        }

        /**
         * dashboardType and menuItem default to null, so callers may pass only the card id and
         * type.
         */
        fun actionToCardSettingFragment(
            cardId: String?,
            cardType: String?,
            dashboardType: String? = null,
            menuItem: String? = null
        ): NavDirections {
            return NavigationCardsDirections.actionToCardSettingFragment(cardId, cardType, dashboardType, menuItem)
        }

        fun actionToApplicationStatus(applicationNo: String?): NavDirections {
            return NavigationCardsDirections.actionToApplicationStatus(applicationNo)
        }

        fun actionToCardDetail(cardId: String?): NavDirections {
            return NavigationCardsDirections.actionToCardDetail(cardId)
        }

        /**
         * Five required String? parameters are forwarded by position. Swapping two of them at a
         * call site still compiles and sends values under the wrong argument names.
         * bkmUniqueMerchantId defaults to null.
         */
        fun actionToInstallmentsDeferrableActionBottomSheetFragment(
            cardId: String?,
            transactionId: String?,
            transactionDescription: String?,
            currentInstallmentCount: String?,
            transactionProcessType: String?,
            bkmUniqueMerchantId: String? = null
        ): NavDirections {
            return NavigationCardsDirections.actionToInstallmentsDeferrableActionBottomSheetFragment(
                cardId,
                transactionId,
                transactionDescription,
                currentInstallmentCount,
                transactionProcessType,
                bkmUniqueMerchantId
            )
        }

        /**
         * With no argument, requestId is forwarded as null.
         */
        fun actionToLostStolenAgreement(requestId: String? = null): NavDirections {
            return NavigationCardsDirections.actionToLostStolenAgreement(requestId)
        }

        fun actionToCardTypeSelection(cardId: String?, cardType: String?): NavDirections {
            return NavigationCardsDirections.actionToCardTypeSelection(cardId, cardType)
        }

        /**
         * documentId is the only non-nullable parameter here, so callers must supply a value
         * before navigating.
         */
        fun actionToDocumentViewer(documentId: String): NavDirections {
            return NavigationCardsDirections.actionToDocumentViewer(documentId)
        }

        /**
         * Every parameter defaults to null, so callers name only the ones they need. All of them
         * except the wrapper are String?, so naming them at the call site keeps values from
         * landing in the wrong slot.
         */
        fun actionToTransactionDetailFragment(
            transactionDetailRequestWrapper: TransactionDetailRequestWrapper? = null,
            id: String? = null,
            shadowCardNumber: String? = null,
            transactionDescription: String? = null,
            cardType: String? = null,
            currentInstallmentCount: String? = null,
            isFromCommArea: String? = null
        ): NavDirections {
            return NavigationCardsDirections.actionToTransactionDetailFragment(
                transactionDetailRequestWrapper,
                id,
                shadowCardNumber,
                transactionDescription,
                cardType,
                currentInstallmentCount,
                isFromCommArea
            )
        }

        fun actionToCardsHome(): NavDirections {
            return NavigationCardsDirections.actionToCardsHome()
        }
    }
}
