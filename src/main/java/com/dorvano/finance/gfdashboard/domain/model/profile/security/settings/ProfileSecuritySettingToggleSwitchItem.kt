/*
 * Pairs a nullable string key with a nullable boolean switch state.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile.security.settings

import androidx.compose.runtime.Stable

@Stable
data class ProfileSecuritySettingToggleSwitchItem(
    val key: String?,
    val value: Boolean?
)
