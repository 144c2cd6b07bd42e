/*
 * Exposes the two navigation actions reachable from the agreement screen by forwarding each call,
 * with its arguments and defaults, to NavigationDebitCardApplicationDirections. The private
 * constructor leaves the companion as the only way to use it.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationDebitCardApplicationDirections
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel

class CardApplicationAgreementFragmentDirections private constructor() {
  companion object {
    /**
     * By default there is no address id or coordinates, auto location is off and the back button
     * is visible.
     */
    fun actionCardApplicationAddressInfo(
      addressId: String? = null,
      autoLocation: Boolean = false,
      backVisible: Boolean = true,
      lat: String? = null,
      lon: String? = null,
    ): NavDirections = NavigationDebitCardApplicationDirections.actionCardApplicationAddressInfo(addressId, autoLocation, backVisible, lat, lon)

    fun actionDebitCardApplicationToVirtualResult(cardLimitChangeModel: CardLimitChangeModel,
        continueActivity: Boolean = false): NavDirections =
        NavigationDebitCardApplicationDirections.actionDebitCardApplicationToVirtualResult(cardLimitChangeModel, continueActivity)
  }
}
