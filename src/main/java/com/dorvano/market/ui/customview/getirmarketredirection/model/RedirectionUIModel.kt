/*
 * Bundles a title, its products and display texts; unlike RedirectionProduct, every field is
 * required and non-null.
 */
package com.dorvano.market.ui.customview.getirmarketredirection.model

    data class RedirectionUIModel(
        val title: String,
        val products: List<RedirectionProduct>,
        val searchText: String,
        val buttonText: String,
        val redirectionType: Int,
        val deliveryDurationTitle: String,
        val deliveryDurationText: String,
    )
