/*
 * Sealed hierarchy of three singleton outcomes, so a `when` over it needs no else branch.
 */
package com.dorvano.getirartisan.domain.event

sealed class ProductAddToBasketEvent {
    object Success : ProductAddToBasketEvent()
    object Failed : ProductAddToBasketEvent()
    object ShopSwitchConfirmation : ProductAddToBasketEvent()
}
