/*
 * Builds the NavDirections used to leave the debit card application screen, and the companion is
 * the only entry point because the constructor is private. Address info and virtual result
 * directions are handed to NavigationDebitCardApplicationDirections. The two agreement directions
 * are local data classes that pair a fixed action id with a Bundle of string arguments.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationDebitCardApplicationDirections
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel

class DebitCardApplicationFragmentDirections private constructor() {
    companion object {
        /**
         * Defaults let callers pass only what differs. For example,
         * actionCardApplicationAddressInfo(addressId = id) still forwards autoLocation as false
         * and backVisible as true.
         */
        fun actionCardApplicationAddressInfo(
            addressId: String? = null,
            autoLocation: Boolean = false,
            backVisible: Boolean = true,
            lat: String? = null,
            lon: String? = null,
        ): NavDirections =
            NavigationDebitCardApplicationDirections.actionCardApplicationAddressInfo(
                addressId = addressId,
                autoLocation = autoLocation,
                backVisible = backVisible,
                lat = lat,
                lon = lon
            )

        fun actionDebitCardApplicationToAgreement(
            applicationCardType: String,
            requestId: String? = null,
            applicationNo: String? = null
        ): NavDirections = ActionDebitCardApplicationToAgreement(
            applicationCardType = applicationCardType,
            requestId = requestId,
            applicationNo = applicationNo
        )

        fun actionDebitCardApplicationToCardApplicationAgreementFragment(
            cardType: String? = null,
            requestId: String? = null,
            title: String? = null
        ): NavDirections = ActionDebitCardApplicationToCardApplicationAgreementFragment(
            cardType = cardType,
            requestId = requestId,
            title = title
        )

        fun actionDebitCardApplicationToVirtualResult(
            cardLimitChangeModel: CardLimitChangeModel,
            continueActivity: Boolean = false,
        ): NavDirections =
            NavigationDebitCardApplicationDirections.actionDebitCardApplicationToVirtualResult(
                cardLimitChangeModel = cardLimitChangeModel,
                continueActivity = continueActivity
            )
    }

    /**
     * Being a data class, two instances with the same three values compare equal.
     */
    data class ActionDebitCardApplicationToAgreement(
        val applicationCardType: String,
        val requestId: String? = null,
        val applicationNo: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_debitCardApplication_to_agreement

        /**
         * A new Bundle is built on every read, so changing one returned Bundle does not affect
         * later reads. Keys are put even when their value is null, so the destination finds the
         * key mapped to null rather than missing.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // The destination reads values by these key strings, so renaming a property here
                // does not rename its key.
                putString("requestId", requestId)
                putString("applicationNo", applicationNo)
                putString("applicationCardType", applicationCardType)
            }

    }

    data class ActionDebitCardApplicationToCardApplicationAgreementFragment(
        val cardType: String? = null,
        val requestId: String? = null,
        val title: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_debitCardApplication_to_cardApplicationAgreementFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // Same rules as the agreement action: all three keys are always present, and any
                // of them may hold null.
                putString("cardType", cardType)
                putString("requestId", requestId)
                putString("title", title)
            }
    }
}
