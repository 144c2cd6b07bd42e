/*
 * Holds a prediction's display text, keyword and optional badge, all defaulting to null.
 */
package com.dorvano.core.domain.model.business

data class PredictionBO(
    val displayText: String? = null,
    val keyword: String? = null,
    val badge: PredictionBadgeBO? = null
)
