package com.dorvano.core.feature.splash.abtest

/**
 * Lets callers query the new onboarding flag without the concrete scenario class.
 */
internal interface NewOnboardingVariant {

  fun isNewOnboardingEnabled(): Boolean
}
