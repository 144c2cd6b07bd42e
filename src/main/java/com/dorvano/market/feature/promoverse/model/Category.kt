/*
 * Holds a category's id, name and order, each of which may be null.
 */
package com.dorvano.market.feature.promoverse.model

data class Category(
    val id: String?,
    val name: String?,
    val order: Int?
)
