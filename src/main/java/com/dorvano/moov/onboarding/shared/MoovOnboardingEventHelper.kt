/*
 * Declares five onboarding event callbacks that return nothing; only trackPageStarted takes an
 * argument, a nullable source string.
 */
package com.dorvano.moov.onboarding.shared

interface MoovOnboardingEventHelper {
    fun trackOnboardingStarted(
    )
    fun trackOnboardingCompleted(
    )
    fun trackOnboardingSkipped(
    )
    fun trackOnboardingClosed(
    )
    fun trackPageStarted(
        onboardingPageStartingSource: String?,
    )
}
