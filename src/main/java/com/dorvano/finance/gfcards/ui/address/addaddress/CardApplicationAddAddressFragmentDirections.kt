/*
 * Builds the navigation actions that leave the add-address screen. The action to the agreement
 * screen is defined here as a data class that maps its three fields into a Bundle under its own
 * action id. The companion's other two factories pass their arguments unchanged to
 * NavigationDebitCardApplicationDirections and return what it builds.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationDebitCardApplicationDirections
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel

class CardApplicationAddAddressFragmentDirections {
    /**
     * applicationCardType must be given, while requestId and applicationNo default to null and are
     * still written into the Bundle as null.
     */
    data class ActionAddAddressToAgreement(
        val applicationCardType: String,
        val requestId: String? = null,
        val applicationNo: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_addAddress_to_agreement

        /**
         * The getter builds a new Bundle on every read, so changes to one returned Bundle do not
         * reach later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("requestId", this.requestId)
                result.putString("applicationNo", this.applicationNo)
                result.putString("applicationCardType", this.applicationCardType)
                return result
            }
    }

    companion object {
        fun actionCardApplicationAddressInfo(
            addressId: String? = null,
            autoLocation: Boolean = false,
            backVisible: Boolean = true,
            lat: String? = null,
            lon: String? = null
        ): NavDirections = NavigationDebitCardApplicationDirections.actionCardApplicationAddressInfo(
            addressId, autoLocation, backVisible, lat, lon)

        fun actionDebitCardApplicationToVirtualResult(
            cardLimitChangeModel: CardLimitChangeModel,
            continueActivity: Boolean = false
        ): NavDirections =
                NavigationDebitCardApplicationDirections.actionDebitCardApplicationToVirtualResult(
                    cardLimitChangeModel, continueActivity)

        /**
         * Only this factory returns a type defined in this file, though callers see it as plain
         * NavDirections.
         */
        fun actionAddAddressToAgreement(
            applicationCardType: String,
            requestId: String? = null,
            applicationNo: String? = null
        ): NavDirections = ActionAddAddressToAgreement(
            applicationCardType, requestId, applicationNo)
    }
}
