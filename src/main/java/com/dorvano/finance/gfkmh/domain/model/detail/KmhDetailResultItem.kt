/*
 * Describes one result item inside a tab: its dropdown key, title, interest rate, KmhInfoSubItem
 * rows and quick action buttons.
 */
package com.dorvano.finance.gfkmh.domain.model.detail

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class KmhDetailResultItem(
    val dropdownKey: String? = null,
    val title: TextWrapper? = null,
    val isSelected: Boolean,
    val interestRate: String? = null,
    val itemList: List<KmhInfoSubItem>? = null,
    val buttonList: List<QuickActionButton>? = null,
)
