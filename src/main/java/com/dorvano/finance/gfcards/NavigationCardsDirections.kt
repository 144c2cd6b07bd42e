package com.dorvano.finance.gfcards

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailRequestWrapper

/**
 * The graph's global actions. Each action carries its arguments in a bundle under the argument
 * names.
 */
class NavigationCardsDirections private constructor() {

    private class Action(
        override val actionId: Int,
        override val arguments: Bundle,
    ) : NavDirections

    companion object {
        fun actionToCardSettingFragment(cardId: String?, cardType: String?, dashboardType: String? = null, menuItem: String? = null): NavDirections =
            Action(R.id.action_to_cardSettingFragment, bundleOf("cardId" to cardId, "cardType" to cardType, "dashboardType" to dashboardType, "menuItem" to menuItem))

        fun actionToLostStolenAgreement(requestId: String? = null): NavDirections =
            Action(R.id.action_to_lostStolenAgreement, bundleOf("requestId" to requestId))

        fun actionToTransactionDetailFragment(transactionDetailRequestWrapper: TransactionDetailRequestWrapper? = null, id: String? = null, shadowCardNumber: String? = null, transactionDescription: String? = null, cardType: String? = null, currentInstallmentCount: String? = null, isFromCommArea: String? = null): NavDirections =
            Action(R.id.action_to_transactionDetailFragment, bundleOf("transactionDetailRequestWrapper" to transactionDetailRequestWrapper, "id" to id, "shadowCardNumber" to shadowCardNumber, "transactionDescription" to transactionDescription, "cardType" to cardType, "currentInstallmentCount" to currentInstallmentCount, "isFromCommArea" to isFromCommArea))

        fun actionToInstallmentsDeferrableActionBottomSheetFragment(cardId: String?, transactionId: String?, transactionDescription: String?, currentInstallmentCount: String?, transactionProcessType: String?, bkmUniqueMerchantId: String? = null): NavDirections =
            Action(R.id.action_to_installmentsDeferrableActionBottomSheetFragment, bundleOf("cardId" to cardId, "transactionId" to transactionId, "transactionDescription" to transactionDescription, "currentInstallmentCount" to currentInstallmentCount, "transactionProcessType" to transactionProcessType, "bkmUniqueMerchantId" to bkmUniqueMerchantId))
    }
}
