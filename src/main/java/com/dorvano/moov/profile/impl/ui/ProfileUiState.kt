/*
 * Immutable snapshot of the profile screen's display data; every field defaults to null or empty,
 * so a blank state exists before data loads.
 */
package com.dorvano.moov.profile.impl.ui

import com.dorvano.moov.profile.impl.domain.model.MenuItem

internal data class ProfileUiState(
    val personalInfoUiState: PersonalInfoUiState? = null,
    val walletBalance: String = "",
    val membershipProgress: MembershipProgressUiState? = null,
    val menuItems: List<MenuItem> = emptyList(),
    val disabledMenuItems: Set<MenuItem> = emptySet(),
    val language: String = "",
    val appVersion: String = "",
)
