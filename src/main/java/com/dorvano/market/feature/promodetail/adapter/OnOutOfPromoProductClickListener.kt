package com.dorvano.market.feature.promodetail.adapter

import com.dorvano.core.domain.model.business.MarketProductBO

interface OnOutOfPromoProductClickListener {
    fun onOutOfPromoProductClick(product: MarketProductBO)
}
