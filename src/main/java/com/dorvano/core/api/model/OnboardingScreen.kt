/*
 * Holds one onboarding screen's title, subtitle and content fields, all nullable and defaulting to
 * null.
 */
package com.dorvano.core.api.model

data class OnboardingScreen(
    val title: String? = null,
    val subtitle: String? = null,
    val contentType: String? = null,
    val contentURL: String? = null
)
