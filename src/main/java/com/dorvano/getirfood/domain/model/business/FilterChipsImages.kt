/*
 * Optional image URL plus width and height, each defaulting to zero.
 */
package com.dorvano.getirfood.domain.model.business

data class FilterChipsImages(
    val imageURL: String? = null,
    val width: Int? = 0,
    val height: Int? = 0
)
