/*
 * Represents the locally held basket as empty, default, or a loaded snapshot of amount, product
 * rows, vendor details and the raw basket event.
 */
package com.dorvano.water.temp.features.basket.events

import com.dorvano.water.temp.base.WaterBasketEvent
import com.dorvano.water.temp.features.basket.viewitem.BasketProductViewItem
import com.dorvano.water.temp.features.basket.viewitem.OrderAmountViewItem

sealed class LocalBasketEvent {
    object BasketIsEmpty : LocalBasketEvent()
    object Default : LocalBasketEvent()

    /**
     * The vendor logo and name may be null; basketData keeps the source event next to the view
     * items derived from it.
     */
    data class LocalBasketData(
        val basketAmountViewItem: OrderAmountViewItem,
        val orderItems: List<BasketProductViewItem>,
        val vendorLogoUrl: String?,
        val vendorName: String?,
        val basketData: WaterBasketEvent
    ) : LocalBasketEvent()
}
