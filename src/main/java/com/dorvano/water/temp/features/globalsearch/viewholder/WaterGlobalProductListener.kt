/*
 * Callback that a product row uses to report a tap with its position and product.
 */
package com.dorvano.water.temp.features.globalsearch.viewholder

import com.dorvano.water.temp.domain.model.product.WaterProductBO

interface WaterGlobalProductListener {

    fun onProductClick(adapterPosition: Int, waterProduct: WaterProductBO)
}
