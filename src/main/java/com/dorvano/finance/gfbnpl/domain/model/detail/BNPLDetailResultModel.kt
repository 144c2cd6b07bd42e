package com.dorvano.finance.gfbnpl.domain.model.detail

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfbnpl.domain.model.common.KeyValueModel

/**
 * BNPLDetailResultModel
 *
 * Domain model used by the BNPL feature.
 *
 * @property tabTitle String field.
 * @property resultItem Nested model list or object for this domain model.
 * @property dropdownList Nested model list or object for this domain model.
 * @property selectedDropdownItem Key/value model for this domain item.
 */
@Stable
data class BNPLDetailResultModel(
    val tabTitle: String? = null,
    val resultItem: List<BNPLDetailResultItem>? = null,
    val dropdownList: List<KeyValueModel>? = null,
    val selectedDropdownItem: KeyValueModel? = null
)
