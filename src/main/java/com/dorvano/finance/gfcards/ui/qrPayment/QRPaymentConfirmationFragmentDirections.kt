/*
 * Mirrors the shared card navigation actions for the QR payment confirmation screen. Every
 * function passes its arguments unchanged to the NavigationCardsDirections function of the same
 * name and returns what that call returns, so screen code has one entry point and never builds
 * actions itself. Nothing is stored, so the functions can be called in any order.
 */
package com.dorvano.finance.gfcards.ui.qrPayment

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCardsDirections
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailRequestWrapper

/**
 * The private constructor blocks instances, so callers reach these functions only through the
 * companion, as in QRPaymentConfirmationFragmentDirections.actionToHome().
 */
class QRPaymentConfirmationFragmentDirections private constructor() {
    companion object {
        fun actionToApplicationStatus(applicationNo: String?) =
            NavigationCardsDirections.actionToApplicationStatus(applicationNo)

        fun actionToHome() = NavigationCardsDirections.actionToHome()

        /**
         * dashboardType and menuItem default to null, so callers may pass only cardId and
         * cardType; the defaults are then forwarded as explicit nulls.
         */
        fun actionToCardSettingFragment(
            cardId: String?,
            cardType: String?,
            dashboardType: String? = null,
            menuItem: String? = null
        ) = NavigationCardsDirections.actionToCardSettingFragment(
            cardId,
            cardType,
            dashboardType,
            menuItem
        )

        fun actionToApplicationDocument(applicationNo: String?) =
            NavigationCardsDirections.actionToApplicationDocument(applicationNo)

        fun actionToCardDetail(cardId: String?) =
            NavigationCardsDirections.actionToCardDetail(cardId)

        /**
         * Only bkmUniqueMerchantId has a default; the other five values must be given, though each
         * may be null.
         */
        fun actionToInstallmentsDeferrableActionBottomSheetFragment(
            cardId: String?,
            transactionId: String?,
            transactionDescription: String?,
            currentInstallmentCount: String?,
            transactionProcessType: String?,
            bkmUniqueMerchantId: String? = null
        ) = NavigationCardsDirections.actionToInstallmentsDeferrableActionBottomSheetFragment(
            cardId,
            transactionId,
            transactionDescription,
            currentInstallmentCount,
            transactionProcessType,
            bkmUniqueMerchantId
        )

        fun actionToLostStolenAgreement(requestId: String? = null) =
            NavigationCardsDirections.actionToLostStolenAgreement(requestId)

        fun actionToCardLimits(cardId: String?, cardType: String?) =
            NavigationCardsDirections.actionToCardLimits(cardId, cardType)

        /**
         * documentId is the only non-nullable parameter in this set, so Kotlin callers cannot
         * forward a null id here.
         */
        fun actionToDocumentViewer(documentId: String) =
            NavigationCardsDirections.actionToDocumentViewer(documentId)

        /**
         * Every parameter defaults to null, so a caller can name just what it has; for example,
         * actionToTransactionDetailFragment(id = x, cardType = y) forwards those two values with
         * five nulls.
         */
        fun actionToTransactionDetailFragment(
            transactionDetailRequestWrapper: TransactionDetailRequestWrapper? = null,
            id: String? = null,
            shadowCardNumber: String? = null,
            transactionDescription: String? = null,
            cardType: String? = null,
            currentInstallmentCount: String? = null,
            isFromCommArea: String? = null
        ) = NavigationCardsDirections.actionToTransactionDetailFragment(
            transactionDetailRequestWrapper,
            id,
            shadowCardNumber,
            transactionDescription,
            cardType,
            currentInstallmentCount,
            isFromCommArea
        )

        fun actionToCardsRoot() = NavigationCardsDirections.actionToCardsRoot()
    }
}
