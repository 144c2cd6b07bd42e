/*
 * Wraps a product category's nullable id as a plain, non-Parcelable UI model.
 */
package com.dorvano.water.temp.domain.model.product

import com.dorvano.commonlibrary.domain.model.UIModel

data class ProductCategoryUIModel(
    val id: String?,
) : UIModel
