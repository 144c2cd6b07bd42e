/*
 * Declares getters and setters for two debug booleans: enabled and override.
 */
package com.dorvano.moov.profile.shared.domain.repository

interface DebugPreferencesRepository {
    fun isDebugEnabled(): Boolean
    fun setDebugEnabled(enabled: Boolean)
    fun isDebugOverride(): Boolean
    fun setDebugOverride(enabled: Boolean)
}
