/*
 * Pairs a display text with a color string, both required.
 */
package com.dorvano.commonfeatures.model.business

data class ServiceName(
        val color: String,
        val text: String
)
