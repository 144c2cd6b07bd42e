/*
 * Stores, as a boolean in the injected SharedPreferences, whether onboarding should be shown.
 */
package com.dorvano.table.persistenceimpl.storage

import android.content.SharedPreferences
import com.dorvano.table.persistence.storage.OnboardingStorage
import javax.inject.Inject

class OnboardingStorageImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : OnboardingStorage {

    override suspend fun setShouldShow(shouldShow: Boolean) {
        sharedPreferences
            .edit()
            .putBoolean(ONBOARDING_KEY, shouldShow)
            .apply()
    }

    /**
     * Defaults to true, so onboarding shows until setShouldShow(false) has been saved.
     */
    override suspend fun getShouldShow(): Boolean =
        sharedPreferences.getBoolean(ONBOARDING_KEY, true)
}
