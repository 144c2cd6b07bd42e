/*
 * Gives the card settings screen its navigation actions, each forwarding its arguments in order to
 * the function of the same name on NavigationCardsDirections and returning the NavDirections built
 * there. The defaults declared here decide which trailing arguments callers may omit. The class
 * holds no state, and the companion object lets callers reach each action directly on the class
 * name.
 */
package com.dorvano.finance.gfcards.ui.cardsettings

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCardsDirections
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailRequestWrapper

class CardSettingsFragmentDirections {
    companion object {
        /**
         * applicationNo is passed through unchanged, null included.
         */
        fun actionToApplicationDetail(applicationNo: String?): NavDirections = NavigationCardsDirections.actionToApplicationDetail(applicationNo)

        fun actionToHome(): NavDirections = NavigationCardsDirections.actionToHome()

        /**
         * The parameters mirror CardSettingsFragmentArgs in name, order and defaults, so only
         * cardId and cardType must be given.
         */
        fun actionToCardSettingFragment(
            cardId: String?,
            cardType: String?,
            dashboardType: String? = null,
            menuItem: String? = null
        ): NavDirections = NavigationCardsDirections.actionToCardSettingFragment(cardId, cardType, dashboardType, menuItem)

        fun actionToApplicationStatus(applicationNo: String?): NavDirections = NavigationCardsDirections.actionToApplicationStatus(applicationNo)

        fun actionToCardDetail(cardId: String?): NavDirections = NavigationCardsDirections.actionToCardDetail(cardId)

        /**
         * Only bkmUniqueMerchantId may be omitted; the other five must be passed, even when they
         * are null.
         */
        fun actionToInstallmentsDeferrableActionBottomSheetFragment(
            cardId: String?,
            transactionId: String?,
            transactionDescription: String?,
            currentInstallmentCount: String?,
            transactionProcessType: String?,
            bkmUniqueMerchantId: String? = null
        ): NavDirections = NavigationCardsDirections.actionToInstallmentsDeferrableActionBottomSheetFragment(cardId, transactionId, transactionDescription, currentInstallmentCount, transactionProcessType, bkmUniqueMerchantId)

        /**
         * With no argument, requestId is sent as null.
         */
        fun actionToLostStolenAgreement(requestId: String? = null): NavDirections = NavigationCardsDirections.actionToLostStolenAgreement(requestId)

        fun actionToCardTypeSelection(
            cardId: String?,
            cardType: String?
        ): NavDirections = NavigationCardsDirections.actionToCardTypeSelection(cardId, cardType)

        /**
         * documentId is the only parameter among these actions typed as non-null String, so a null
         * is rejected at compile time.
         */
        fun actionToDocumentViewer(
            documentId: String
        ): NavDirections = NavigationCardsDirections.actionToDocumentViewer(documentId)

        /**
         * All seven parameters default to null, so calling this with no arguments is valid, and
         * isFromCommArea travels as a String rather than a Boolean.
         */
        fun actionToTransactionDetailFragment(
            transactionDetailRequestWrapper: TransactionDetailRequestWrapper? = null,
            id: String? = null,
            shadowCardNumber: String? = null,
            transactionDescription: String? = null,
            cardType: String? = null,
            currentInstallmentCount: String? = null,
            isFromCommArea: String? = null
        ): NavDirections = NavigationCardsDirections.actionToTransactionDetailFragment(
            transactionDetailRequestWrapper,
            id,
            shadowCardNumber,
            transactionDescription,
            cardType,
            currentInstallmentCount,
            isFromCommArea
        )

        fun actionToDefault(): NavDirections = NavigationCardsDirections.actionToDefault()
    }
}
