/*
 * Groups optional text with a text color and a background color, both kept as strings.
 */
package com.dorvano.core.domain.model.business

data class Field(
    val text : String? = null,
    val color: String? = null,
    val backgroundColor: String? = null
)
