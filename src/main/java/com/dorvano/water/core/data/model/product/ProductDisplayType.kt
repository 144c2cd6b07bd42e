/*
 * Wraps a product's display type as a nullable integer response model.
 */
package com.dorvano.water.core.data.model.product

import com.dorvano.commonlibrary.data.response.ResponseModel

data class ProductDisplayType(
    val type: Int?
) : ResponseModel
