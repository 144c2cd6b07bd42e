/*
 * Groups setting rows into one category; the list may be null.
 */
package com.dorvano.finance.gfkmh.domain.model.settings

import androidx.compose.runtime.Immutable

@Immutable
data class KmhSettingCategoryModel(
    val settingList: List<KmhSettingsInfoRow>? = null
)
