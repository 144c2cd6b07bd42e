/*
 * Describes the home screen's payment choice as either cash or a card.
 */
package com.dorvano.getirtaxi.feature.home.event

import androidx.annotation.DrawableRes

sealed class TaxiHomePaymentOptionsEvent {
    data object Cash : TaxiHomePaymentOptionsEvent()
    /**
     * Only the card name must be given; digits and icon default to null.
     */
    class CreditCard(
        val lastUsedCreditCardName: String?,
        val lastDigits: String? = null,
        @DrawableRes val icon: Int? = null
    ) : TaxiHomePaymentOptionsEvent()
}
