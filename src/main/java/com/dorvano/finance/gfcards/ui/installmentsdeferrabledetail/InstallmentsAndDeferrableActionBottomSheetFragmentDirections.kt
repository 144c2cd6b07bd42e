/*
 * Exposes navigation actions by forwarding each call, argument for argument and in the same order,
 * to the NavigationCardsDirections function of the same name and returning its NavDirections
 * unchanged. The object holds no state, so calls can be made in any order.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCardsDirections
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailRequestWrapper

/**
 * The private constructor leaves the companion object as the only way to reach these actions.
 */
class InstallmentsAndDeferrableActionBottomSheetFragmentDirections private constructor() {
    companion object {
        fun actionToCardDetail(cardId: String?): NavDirections =
            NavigationCardsDirections.actionToCardDetail(cardId)

        fun actionToCardList(): NavDirections = NavigationCardsDirections.actionToCardList()

        /**
         * dashboardType and menuItem default to null here and are passed on in their declared
         * positions.
         */
        fun actionToCardSettingFragment(
            cardId: String?,
            cardType: String?,
            dashboardType: String? = null,
            menuItem: String? = null
        ): NavDirections = NavigationCardsDirections.actionToCardSettingFragment(
            cardId,
            cardType,
            dashboardType,
            menuItem
        )

        fun actionToApplicationStatus(applicationNo: String?): NavDirections =
            NavigationCardsDirections.actionToApplicationStatus(applicationNo)

        fun actionToApplicationDetail(applicationNo: String?): NavDirections =
            NavigationCardsDirections.actionToApplicationDetail(applicationNo)

        fun actionToHome(): NavDirections = NavigationCardsDirections.actionToHome()

        /**
         * documentId is the only non-nullable parameter among these actions.
         */
        fun actionToDocumentPreview(documentId: String): NavDirections =
            NavigationCardsDirections.actionToDocumentPreview(documentId)

        /**
         * Takes the same six values in the same order as
         * InstallmentsAndDeferrableActionBottomSheetFragmentArgs, and bkmUniqueMerchantId again
         * defaults to null.
         */
        fun actionToInstallmentsDeferrableActionBottomSheetFragment(
            cardId: String?,
            transactionId: String?,
            transactionDescription: String?,
            currentInstallmentCount: String?,
            transactionProcessType: String?,
            bkmUniqueMerchantId: String? = null
        ): NavDirections =
            NavigationCardsDirections.actionToInstallmentsDeferrableActionBottomSheetFragment(
                cardId,
                transactionId,
                transactionDescription,
                currentInstallmentCount,
                transactionProcessType,
                bkmUniqueMerchantId
            )

        fun actionToCardTypeSelection(cardId: String?, cardType: String?): NavDirections =
            NavigationCardsDirections.actionToCardTypeSelection(cardId, cardType)

        /**
         * requestId defaults to null, so a call with no arguments forwards null.
         */
        fun actionToLostStolenAgreement(requestId: String? = null): NavDirections =
            NavigationCardsDirections.actionToLostStolenAgreement(requestId)

        /**
         * Every parameter is optional and defaults to null, so a call with no arguments forwards
         * seven nulls; callers should pass by name because most parameters are String?.
         */
        fun actionToTransactionDetailFragment(
            transactionDetailRequestWrapper: TransactionDetailRequestWrapper? = null,
            id: String? = null,
            shadowCardNumber: String? = null,
            transactionDescription: String? = null,
            cardType: String? = null,
            currentInstallmentCount: String? = null,
            isFromCommArea: String? = null,
        ): NavDirections =
            NavigationCardsDirections.actionToTransactionDetailFragment(
                transactionDetailRequestWrapper,
                id,
                shadowCardNumber,
                transactionDescription,
                cardType,
                currentInstallmentCount,
                isFromCommArea
            )
    }
}
