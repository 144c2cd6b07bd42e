/*
 * Carries one nullable legal price text and, unlike its neighbours, is not a ResponseModel.
 */
package com.dorvano.water.core.data.model.product

data class ProductLegalPriceInfo(
    val text: String?
)
