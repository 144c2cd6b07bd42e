/*
 * Stores two debug flags in a private SharedPreferences file that is looked up by name on each
 * call. Both flags read as false until they are set.
 */
package com.dorvano.moov.profile.impl.data.repository

import android.content.Context
import android.content.SharedPreferences
import com.dorvano.moov.profile.shared.domain.repository.DebugPreferencesRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DebugPreferencesRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : DebugPreferencesRepository {

    override fun setDebugEnabled(isEnabled: Boolean) {
        with(getPreferences().edit()) {
            // The debug-enabled flag lives under the fake-photo key, and the override flag lives
            // under the developer-widget key. Keep these keys unchanged, or values already saved
            // will stop being read.
            putBoolean(KEY_IS_ADD_FAKE_PHOTO_CHECKED, isEnabled)
            // apply updates memory at once and writes to disk in the background, so an
            // isDebugEnabled call that follows sees the new value.
            apply()
        }
    }

    override fun isDebugEnabled(): Boolean {
        return getPreferences().getBoolean(KEY_IS_ADD_FAKE_PHOTO_CHECKED, false)
    }

    override fun isDebugOverride(): Boolean {
        return getPreferences().getBoolean(KEY_IS_DEVELOPER_WIDGET_CHECKED, false)
    }

    override fun setDebugOverride(isEnabled: Boolean) {
        with(getPreferences().edit()) {
            putBoolean(KEY_IS_DEVELOPER_WIDGET_CHECKED, isEnabled)
            apply()
        }
    }

    private fun getPreferences(): SharedPreferences {
        // Within the process, looking up the same name returns the same cached instance, so no
        // field is needed to hold it.
        return context.getSharedPreferences(
            "KEY_MOOV_DEBUG_TOOLS_PREF",
            Context.MODE_PRIVATE
        )
    }

    companion object {
        private const val KEY_IS_ADD_FAKE_PHOTO_CHECKED = "KEY_IS_ADD_FAKE_PHOTO_CHECKED"
        private const val KEY_IS_DEVELOPER_WIDGET_CHECKED = "KEY_IS_DEVELOPER_WIDGET_CHECKED"
    }

}
