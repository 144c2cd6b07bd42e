/*
 * Top of the settings tree: categories, each holding setting rows.
 */
package com.dorvano.finance.gfbnpl.domain.model.settings

import androidx.compose.runtime.Immutable

@Immutable
data class BNPLSettingsModel(
  val settingCategoryList: List<BNPLSettingCategoryModel>? = null,
)
