/*
 * Wraps a product's display type as a nullable Int for the UI.
 */
package com.dorvano.water.temp.domain.model.product

import com.dorvano.commonlibrary.domain.model.UIModel

data class ProductDisplayTypeUIModel(
    val type: Int?,
) : UIModel
