/*
 * Carries out-of-stock products and a click callback that receives a product and an Int.
 */
package com.dorvano.market.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.domain.model.business.MarketProductBO

data class OutOfStockComponentItem(
    val products: List<MarketProductBO>,
    val clickAction: (MarketProductBO, Int) -> Unit
) : UIModel
