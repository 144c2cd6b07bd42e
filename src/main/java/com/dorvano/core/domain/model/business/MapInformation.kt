/*
 * Immutable record of three optional strings, each null unless supplied; equality compares all
 * three.
 */
package com.dorvano.core.domain.model.business

data class MapInformation(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null
)
