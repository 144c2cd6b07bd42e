/*
 * Holds positive and negative button labels and an optional RedirectionAction.
 */
package com.dorvano.getirartisan.domain.model.business

data class RedirectionButton(
    val positiveText: String?,
    val negativeText: String?,
    val action: RedirectionAction?,
)
