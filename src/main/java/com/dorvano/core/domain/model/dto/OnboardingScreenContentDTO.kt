/*
 * Optional content type and URL for an onboarding screen, null by default.
 */
package com.dorvano.core.domain.model.dto

data class OnboardingScreenContentDTO(
    val contentType: String? = null,
    val contentURL: String? = null
)
