/*
 * Lists the screen's outgoing navigation actions. The private constructor leaves only the
 * companion functions, and each one passes its arguments unchanged to
 * NavigationDebitCardApplicationDirections.
 */
package com.dorvano.finance.gfcards.ui.address.info

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationDebitCardApplicationDirections
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel

public class CardApplicationAddressInfoFragmentDirections private constructor() {
  public companion object {
    /**
     * The defaults match those in CardApplicationAddressInfoFragmentArgs, so omitted arguments
     * read back as the same values.
     */
    public fun actionCardApplicationAddressInfo(
      addressId: String? = null,
      autoLocation: Boolean = false,
      backVisible: Boolean = true,
      lat: String? = null,
      lon: String? = null
    ): NavDirections = NavigationDebitCardApplicationDirections.actionCardApplicationAddressInfo(addressId, autoLocation,
        backVisible, lat, lon)

    /**
     * continueActivity defaults to false when omitted.
     */
    public fun actionDebitCardApplicationToVirtualResult(cardLimitChangeModel: CardLimitChangeModel,
        continueActivity: Boolean = false): NavDirections =
        NavigationDebitCardApplicationDirections.actionDebitCardApplicationToVirtualResult(cardLimitChangeModel, continueActivity)
  }
}
