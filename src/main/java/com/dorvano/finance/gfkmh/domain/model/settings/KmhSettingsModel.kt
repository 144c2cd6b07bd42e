/*
 * Top of the settings model: a nullable list of categories.
 */
package com.dorvano.finance.gfkmh.domain.model.settings

import androidx.compose.runtime.Immutable

@Immutable
data class KmhSettingsModel(
    val settingCategoryList: List<KmhSettingCategoryModel>? = null
)
