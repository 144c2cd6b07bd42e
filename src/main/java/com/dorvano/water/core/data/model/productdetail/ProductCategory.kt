/*
 * Holds a product category's identifier, which may be null.
 */
package com.dorvano.water.core.data.model.productdetail

import com.dorvano.commonlibrary.data.response.ResponseModel

data class ProductCategory(
    val id: String?
) : ResponseModel
