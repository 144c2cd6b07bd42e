package com.dorvano.moov.onboarding.impl.presentation

/**
 * Extends Throwable directly, not Exception, so catch blocks for Exception miss these; handle them
 * as OnboardingException.
 */
sealed class OnboardingException : Throwable() {

    /**
     * Thrown when the onboarding page information is missing.
     */
    class NoOnboardingPageInfoException : OnboardingException()

    /**
     * Thrown when the result of the consent submission operation is missing.
     */
    class NoConsentResultException : OnboardingException()

    /**
     * Thrown when the consent result is present but carries no popup (alert),
     * or the popup cannot be mapped to a UI model.
     */
    class NoOnboardConsentPopupException : OnboardingException()

}
