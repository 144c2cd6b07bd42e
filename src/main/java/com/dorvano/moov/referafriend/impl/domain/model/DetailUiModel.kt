/*
 * Immutable holder for a title, a description, and the link URL and text for terms and conditions.
 */
package com.dorvano.moov.referafriend.impl.domain.model

data class DetailUiModel(
    val title: String,
    val description: String,
    val termsAndConditionsUrl: String,
    val termsAndConditionsText: String,
)
