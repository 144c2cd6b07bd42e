/*
 * Holds a badge's title plus text and background colors, all nullable strings.
 */
package com.dorvano.core.domain.model.business

data class PredictionBadgeBO(
    val title: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null
)
