/*
 * Pairs an optional order with an optional list of unavailable products, both null by default.
 */
package com.dorvano.local.orderlist.domain.model

import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.local.common.model.product.ArtisanProductBO

data class ReorderUIModel(
    val order: ArtisanOrderBO? = null,
    val unavailableProducts: ArrayList<ArtisanProductBO>? = null
)
