/*
 * Builds navigation actions for the QR scanning screen. One local action carries cardId and the
 * scanned qrValue to the confirmation screen. The remaining functions forward their arguments to
 * the shared NavigationCardsDirections functions of the same name. Nothing is stored, so calls can
 * be made in any order.
 */
package com.dorvano.finance.gfcards.ui.qrPayment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCardsDirections
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailRequestWrapper

class QRPaymentScanningFragmentDirections private constructor() {
    /**
     * Because this is a data class, two actions with the same cardId and qrValue compare as equal.
     */
    data class ActionQrScanningToQrConfirmation(
        val cardId: String,
        val qrValue: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_qrScanning_to_qrConfirmation

        /**
         * This is a getter rather than a stored field, so every read builds a fresh Bundle under
         * the keys "cardId" and "qrValue". The receiving screen's argument reader must look up
         * those same keys.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("cardId", this.cardId)
                result.putString("qrValue", this.qrValue)
                return result
            }
    }

    companion object {
        /**
         * The return type is widened to NavDirections, so callers depend only on the interface and
         * not on the concrete action class.
         */
        fun actionQrScanningToQrConfirmation(cardId: String, qrValue: String): NavDirections =
            ActionQrScanningToQrConfirmation(cardId, qrValue)

        fun actionToApplicationStatus(applicationNo: String?) =
            NavigationCardsDirections.actionToApplicationStatus(applicationNo)

        fun actionToHome() = NavigationCardsDirections.actionToHome()

        /**
         * As in the other forwarded actions, dashboardType and menuItem default to null and are
         * passed on as nulls.
         */
        fun actionToCardSettingFragment(
            cardId: String?,
            cardType: String?,
            dashboardType: String? = null,
            menuItem: String? = null
        ) =
            NavigationCardsDirections.actionToCardSettingFragment(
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
         * Every argument is passed straight through, nulls included; only bkmUniqueMerchantId may
         * be left out.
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

        fun actionToDocumentViewer(documentId: String) =
            NavigationCardsDirections.actionToDocumentViewer(documentId)

        /**
         * All seven parameters default to null, so a call that gives only
         * transactionDetailRequestWrapper forwards six nulls with it.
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
