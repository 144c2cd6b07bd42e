/*
 * Callbacks for adding, removing and clicking a water product, each given the item's adapter
 * position and the product.
 */
package com.dorvano.water.temp.common.listeners

import com.dorvano.water.temp.domain.model.product.WaterProductBO

interface WaterProductListener {
    fun onProductAdded(adapterPosition: Int, waterProduct: WaterProductBO)
    fun onProductRemoved(adapterPosition: Int, waterProduct: WaterProductBO)
    fun onProductClicked(adapterPosition: Int, waterProduct: WaterProductBO)
}
