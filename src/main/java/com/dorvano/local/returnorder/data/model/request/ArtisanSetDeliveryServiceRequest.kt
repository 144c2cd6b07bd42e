/*
 * Pairs the selected product lines with a deliveryType; isFullReturn defaults to null.
 */
package com.dorvano.local.returnorder.data.model.request

data class ArtisanSetDeliveryServiceRequest(
    val selectedProducts: List<ArtisanSetDeliveryProductRequest>, val deliveryType: Int,val isFullReturn:Boolean? = null
)
