/*
 * Offers the same two actions from the result screen, each building its NavDirections by
 * delegating to NavigationDebitCardApplicationDirections with its arguments unchanged. The class
 * is never instantiated, and callers go through the companion.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationDebitCardApplicationDirections
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel

class CardApplicationResultFragmentDirections private constructor() {
  companion object {
    fun actionCardApplicationAddressInfo(
      addressId: String? = null,
      autoLocation: Boolean = false,
      backVisible: Boolean = true,
      lat: String? = null,
      lon: String? = null,
    ): NavDirections = NavigationDebitCardApplicationDirections.actionCardApplicationAddressInfo(addressId, autoLocation, backVisible, lat, lon)

    /**
     * continueActivity defaults to false, while cardLimitChangeModel has no default and must
     * always be supplied.
     */
    fun actionDebitCardApplicationToVirtualResult(cardLimitChangeModel: CardLimitChangeModel,
        continueActivity: Boolean = false): NavDirections =
        NavigationDebitCardApplicationDirections.actionDebitCardApplicationToVirtualResult(cardLimitChangeModel, continueActivity)
  }
}
