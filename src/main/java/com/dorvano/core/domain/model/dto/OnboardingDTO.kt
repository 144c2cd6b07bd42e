/*
 * Pairs display text with an Int icon for one onboarding item.
 */
package com.dorvano.core.domain.model.dto

data class OnboardingDTO(
    val text: String,
    val icon: Int
)
