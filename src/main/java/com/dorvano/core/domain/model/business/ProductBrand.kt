/*
 * Pairs a brand id with its name as an immutable value.
 */
package com.dorvano.core.domain.model.business

data class ProductBrand (
    val id: String = "",
    val name: String = ""
)
