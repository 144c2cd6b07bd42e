package com.dorvano.finance.gfbnpl.domain.model.detail

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * BNPLDetailResultItem
 *
 * Domain model used by the BNPL feature.
 * Carries dropdownKey as String.
 *
 * @property dropdownKey String field.
 * @property title Localized text content.
 * @property isSelected Boolean field.
 * @property interestRate String field.
 * @property itemList Nested model list or object for this domain model.
 * @property buttonList Value of type
 * kotlin.collections.List<com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton>?.
 */
@Stable
data class BNPLDetailResultItem(
    val dropdownKey: String? = null,
    val title: TextWrapper? = null,
    val isSelected: Boolean,
    val interestRate: String? = null,
    val itemList: List<BNPLInfoSubItem>? = null,
    val buttonList: List<QuickActionButton>? = null
)
