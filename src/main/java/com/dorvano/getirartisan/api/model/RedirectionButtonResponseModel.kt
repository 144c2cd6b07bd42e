/*
 * Carries nullable positive and negative button labels plus an optional action model.
 */
package com.dorvano.getirartisan.api.model

data class RedirectionButtonResponseModel(
    val positiveText: String?,
    val negativeText: String?,
    val action: RedirectionActionResponseModel?
)
