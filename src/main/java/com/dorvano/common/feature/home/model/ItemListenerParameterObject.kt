/*
 * Groups a product with its subcategory id, wide-image flag, raw adapter position and source,
 * empty by default.
 */
package com.dorvano.common.feature.home.model

import com.dorvano.core.domain.model.business.MarketProductBO

data class ItemListenerParameterObject(
    val subCategoryId: String,
    val product: MarketProductBO,
    val hasWideImage: Boolean,
    val rawProductPositionInAdapter: Int,
    val source: String = ""
)
