/*
 * Wraps the nullable list of security setting rows as one stable value.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile.security.settings

import androidx.compose.runtime.Stable

@Stable
data class ProfileSecuritySettingsViewData(
    val items: List<ProfileSecuritySettingItemViewData>?
)
