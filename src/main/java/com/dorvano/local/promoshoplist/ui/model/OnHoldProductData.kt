/*
 * Bundles a shop id, product data, a QuantityChangeable item and an increasing flag into one
 * value-equality data class.
 */
package com.dorvano.local.promoshoplist.ui.model

import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.local.promoshoplist.ui.adapter.QuantityChangeable

data class OnHoldProductData(
    val shopId: String?,
    val productData: ArtisanProductUIModel?,
    val product: QuantityChangeable,
    val isIncreasing: Boolean
)
