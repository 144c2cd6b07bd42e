/*
 * Suspending write and read of one flag for whether onboarding shows.
 */
package com.dorvano.table.persistence.storage

interface OnboardingStorage {

    suspend fun setShouldShow(shouldShow: Boolean)

    suspend fun getShouldShow(): Boolean
}
