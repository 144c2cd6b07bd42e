package com.dorvano.finance.gfcards

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel

/**
 * The graph's global actions. Each action carries its arguments in a bundle under the argument
 * names.
 */
class NavigationDebitCardApplicationDirections private constructor() {

    private class Action(
        override val actionId: Int,
        override val arguments: Bundle,
    ) : NavDirections

    companion object {
        fun actionCardApplicationAddressInfo(addressId: String? = null, autoLocation: Boolean = false, backVisible: Boolean = true, lat: String? = null, lon: String? = null): NavDirections =
            Action(R.id.action_card_application_address_info, bundleOf("addressId" to addressId, "autoLocation" to autoLocation, "backVisible" to backVisible, "lat" to lat, "lon" to lon))

        fun actionDebitCardApplicationToVirtualResult(cardLimitChangeModel: CardLimitChangeModel, continueActivity: Boolean = false): NavDirections =
            Action(R.id.action_debitCardApplication_to_virtualResult, bundleOf("cardLimitChangeModel" to cardLimitChangeModel, "continueActivity" to continueActivity))
    }
}
