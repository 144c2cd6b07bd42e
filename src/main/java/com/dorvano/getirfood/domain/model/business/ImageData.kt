/*
 * Holds an image URL and its dimensions; width and height are nullable but default to 0, not null.
 */
package com.dorvano.getirfood.domain.model.business

data class ImageData(
    val imageURL: String? = null,
    val width: Int? = 0,
    val height: Int? = 0
)
