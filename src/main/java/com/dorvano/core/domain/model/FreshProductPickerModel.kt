/*
 * Pairs a market product with mutable picker state: optional position and increase flag, and an
 * order count starting at zero.
 */
package com.dorvano.core.domain.model

import com.dorvano.core.domain.model.business.MarketProductBO

data class FreshProductPickerModel(
        var productBO: MarketProductBO,
        var position: Int? = null,
        var isProductCountIncreased: Boolean? = null,
        var freshProductOrderCount: Int = 0
)
