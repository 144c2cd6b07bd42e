/*
 * Contract to read, reset and set whether onboarding has been displayed.
 */
package com.dorvano.table.usecase

import kotlinx.coroutines.flow.Flow

interface GetOnboardingDisplayStatus {
    fun isOnboardingDisplayed(): Flow<Boolean>

    fun resetOnboardingDisplayStatus()

    fun markOnboardingDisplayed()
}
