/*
 * Promo display data whose description, button text and selected promo can be reassigned after
 * creation.
 */
package com.dorvano.market.feature.checkoutmvvm.uidataclass

data class PromoUIData(
    val animationURL: String? = null,
    val title: String?,
    var description: String?,
    var buttonText: String,
    var selectedPromo: SelectedPromo? = null,
)
