/*
 * Immutable pair of tooltip text and a color held as a string.
 */
package com.dorvano.commonfeatures.model.business

data class ToolTip(
    val text: String,
    val color: String
)
