/*
 * Callback contract for being told that onboarding has finished.
 */
package com.dorvano.table.onboarding.listener

interface OnboardingListener {
    fun onOnboardingFinished()
}
