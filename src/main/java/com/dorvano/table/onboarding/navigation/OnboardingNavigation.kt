/*
 * Contract for showing onboarding inside the view container with the given id.
 */
package com.dorvano.table.onboarding.navigation

interface OnboardingNavigation {
    fun showOnboarding(containerId: Int)
}
