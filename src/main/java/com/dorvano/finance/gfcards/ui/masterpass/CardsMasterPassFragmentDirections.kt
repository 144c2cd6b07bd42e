/*
 * Lists the navigation actions reachable from the master pass screen. Each function forwards its
 * arguments unchanged to the matching factory on NavigationCardsDirections and returns the
 * resulting NavDirections. The private constructor prevents instances, so callers use the
 * companion functions directly. The null defaults on optional parameters are set here, while the
 * shared factories receive every argument explicitly.
 */
package com.dorvano.finance.gfcards.ui.masterpass

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCardsDirections
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailRequestWrapper

class CardsMasterPassFragmentDirections private constructor() {
    companion object {
        fun actionToApplicationDetail(applicationNo: String?):
                NavDirections = NavigationCardsDirections.actionToApplicationDetail(applicationNo)

        fun actionToHome(): NavDirections = NavigationCardsDirections.actionToHome()

        /**
         * dashboardType and menuItem default to null, so actionToCardSettingFragment(cardId,
         * cardType) passes null for both to the shared factory.
         */
        fun actionToCardSettingFragment(
            cardId: String?,
            cardType: String?,
            dashboardType: String? = null,
            menuItem: String? = null,
        ): NavDirections = NavigationCardsDirections.actionToCardSettingFragment(cardId, cardType,
                dashboardType, menuItem)

        fun actionToApplicationStatus(applicationNo: String?): NavDirections =
                NavigationCardsDirections.actionToApplicationStatus(applicationNo)

        fun actionToCardDetail(cardId: String?): NavDirections =
                NavigationCardsDirections.actionToCardDetail(cardId)

        /**
         * Five nullable strings of one type are forwarded by position. Swapping transactionId and
         * transactionDescription at a call site would still compile but would deliver the wrong
         * values.
         */
        fun actionToInstallmentsDeferrableActionBottomSheetFragment(
            cardId: String?,
            transactionId: String?,
            transactionDescription: String?,
            currentInstallmentCount: String?,
            transactionProcessType: String?,
            bkmUniqueMerchantId: String? = null,
        ): NavDirections = NavigationCardsDirections.
        actionToInstallmentsDeferrableActionBottomSheetFragment(cardId, transactionId,
                transactionDescription, currentInstallmentCount, transactionProcessType,
                bkmUniqueMerchantId)

        /**
         * requestId may be omitted, in which case null is forwarded.
         */
        fun actionToLostStolenAgreement(requestId: String? = null): NavDirections =
                NavigationCardsDirections.actionToLostStolenAgreement(requestId)

        fun actionToCardTypeSelection(cardId: String?, cardType: String?): NavDirections =
                NavigationCardsDirections.actionToCardTypeSelection(cardId, cardType)

        /**
         * documentId is the only non-nullable argument in this class, so callers must have a value
         * before navigating.
         */
        fun actionToDocument(documentId: String): NavDirections =
                NavigationCardsDirections.actionToDocument(documentId)

        /**
         * Every parameter defaults to null, so callers name only what they need. For example,
         * actionToTransactionDetailFragment(id = x) forwards x together with six nulls.
         */
        fun actionToTransactionDetailFragment(
            transactionDetailRequestWrapper: TransactionDetailRequestWrapper? = null,
            id: String? = null,
            shadowCardNumber: String? = null,
            transactionDescription: String? = null,
            cardType: String? = null,
            currentInstallmentCount: String? = null,
            isFromCommArea: String? = null,
        ): NavDirections = NavigationCardsDirections.actionToTransactionDetailFragment(
                transactionDetailRequestWrapper, id, shadowCardNumber, transactionDescription,
                cardType, currentInstallmentCount, isFromCommArea)

        /**
         * Takes no arguments, so this action passes nothing from this screen to the success
         * destination.
         */
        fun actionToMasterPassSuccess(): NavDirections =
                NavigationCardsDirections.actionToMasterPassSuccess()
    }
}
