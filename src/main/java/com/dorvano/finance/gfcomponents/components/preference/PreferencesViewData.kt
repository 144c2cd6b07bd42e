/*
 * Holds the preference sections and an anyActive flag that is passed in separately.
 */
package com.dorvano.finance.gfcomponents.components.preference

import androidx.compose.runtime.Stable

@Stable
data class PreferencesViewData(
    val sectionList: List<PreferencesSectionViewData>,
    val anyActive: Boolean,
)
