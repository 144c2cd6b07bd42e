/*
 * Groups a category's setting rows; the list may be null.
 */
package com.dorvano.finance.gfbnpl.domain.model.settings

import androidx.compose.runtime.Immutable

@Immutable
data class BNPLSettingCategoryModel(
  val settingList: List<BNPLSettingsInfoRow>? = null,
)
