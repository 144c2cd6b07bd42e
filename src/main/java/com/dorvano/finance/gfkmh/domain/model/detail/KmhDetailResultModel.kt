/*
 * Models one tab: its title, result items, dropdown entries and the selected entry, plus
 * commAreaShown, which has no default and must be passed.
 */
package com.dorvano.finance.gfkmh.domain.model.detail

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfkmh.domain.model.common.KeyValueModel

@Stable
data class KmhDetailResultModel(
    val tabTitle: String? = null,
    val resultItem: List<KmhDetailResultItem>? = null,
    val dropdownList: List<KeyValueModel>? = null,
    val selectedDropdownItem: KeyValueModel? = null,
    val commAreaShown: Boolean
)
