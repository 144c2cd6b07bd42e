/*
 * Supplies a source name and a target class, with no arguments.
 */
package com.dorvano.moov.onboarding.shared

interface OnboardingCommunicator {
    fun getSourceName(): String
    fun getTargetClass(): Class<*>
}
