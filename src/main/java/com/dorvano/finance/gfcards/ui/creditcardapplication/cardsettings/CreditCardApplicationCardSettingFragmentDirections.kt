/*
 * Lists the navigation actions that can be taken from the card settings step of the credit card
 * application. Each function passes its arguments unchanged to the NavigationCardsDirections
 * function of the same name, so every action is defined by that shared graph. The private
 * constructor means only the companion's functions can be used. The defaults declared here, all
 * null, are applied before the arguments are passed on, so callers may leave out the optional
 * values.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.cardsettings

import com.dorvano.finance.gfcards.NavigationCardsDirections
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailRequestWrapper

class CreditCardApplicationCardSettingFragmentDirections private constructor() {
    companion object {
        fun actionToMain() = NavigationCardsDirections.actionToMain()

        /**
         * Only the card id and type are required here; dashboardType and menuItem default to null.
         */
        fun actionToCardSettingFragment(
            cardId: String?,
            cardType: String?,
            dashboardType: String? = null, menuItem: String? = null
        ) = NavigationCardsDirections.actionToCardSettingFragment(cardId, cardType, dashboardType, menuItem)

        fun actionToCardDetail(cardId: String?) = NavigationCardsDirections.actionToCardDetail(cardId)

        /**
         * bkmUniqueMerchantId is the only optional argument, and it defaults to null.
         */
        fun actionToInstallmentsDeferrableActionBottomSheetFragment(
            cardId: String?,
            transactionId: String?,
            transactionDescription: String?,
            currentInstallmentCount: String?,
            transactionProcessType: String?,
            bkmUniqueMerchantId: String? = null
        ) = NavigationCardsDirections.actionToInstallmentsDeferrableActionBottomSheetFragment(cardId, transactionId, transactionDescription, currentInstallmentCount, transactionProcessType, bkmUniqueMerchantId)

        /**
         * requestId defaults to null, so this can be called with no arguments.
         */
        fun actionToLostStolenAgreement(requestId: String? = null) = NavigationCardsDirections.actionToLostStolenAgreement(requestId)

        fun actionToCardTypeSelection(
            cardId: String?,
            cardType: String?
        ) = NavigationCardsDirections.actionToCardTypeSelection(cardId, cardType)

        /**
         * documentId is the one non-nullable argument among these actions.
         */
        fun actionToDocument(
            documentId: String
        ) = NavigationCardsDirections.actionToDocument(documentId)

        /**
         * All seven arguments default to null, so any subset can be passed by name.
         */
        fun actionToTransactionDetailFragment(
            transactionDetailRequestWrapper: TransactionDetailRequestWrapper? = null,
            id: String? = null,
            shadowCardNumber: String? = null,
            transactionDescription: String? = null,
            cardType: String? = null,
            currentInstallmentCount: String? = null,
            isFromCommArea: String? = null
        ) = NavigationCardsDirections.actionToTransactionDetailFragment(transactionDetailRequestWrapper, id, shadowCardNumber, transactionDescription, cardType, currentInstallmentCount, isFromCommArea)

        fun actionToDashboard() = NavigationCardsDirections.actionToDashboard()

        /**
         * The application number is passed through as is, including when it is null.
         */
        fun actionToApplicationDetail(applicationNo: String?) = NavigationCardsDirections.actionToApplicationDetail(applicationNo)

        fun actionToApplication(applicationNo: String?) = NavigationCardsDirections.actionToApplication(applicationNo)
    }
}
