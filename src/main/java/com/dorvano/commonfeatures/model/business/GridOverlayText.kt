/*
 * Pairs one overlay text with its color string, both non-null.
 */
package com.dorvano.commonfeatures.model.business

data class GridOverlayText(
    val color: String,
    val text: String
)
