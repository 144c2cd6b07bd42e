/*
 * Mutable promo holder whose id, thumbnail URL and title all default to null.
 */
package com.dorvano.market.feature.checkoutmvvm.uidataclass

data class SelectedPromo(
    var id: String? = null,
    var thumbnailURL: String? = null,
    var title: String? = null
)
