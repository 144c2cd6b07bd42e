/*
 * Holds a badge picture's URL with the string placing it.
 */
package com.dorvano.market.ui.model

data class BadgeImagesUIModel(
    val picUrl: String,
    val position: String,
)
