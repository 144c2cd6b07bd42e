/*
 * Groups product UI models with a span count and a spacing that defaults to Spacing() when not
 * given.
 */
package com.dorvano.market.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.ui.model.Spacing

data class ProductGrid(
    val products: List<ProductUIModel>,
    val spanCount: Int,
    val spacing: Spacing = Spacing()
) : UIModel
