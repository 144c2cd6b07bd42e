/*
 * Groups a nullable list of tabs, each a KmhDetailResultModel, with a nullable list of navigation
 * quick action buttons.
 */
package com.dorvano.finance.gfkmh.domain.model.detail

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton

@Stable
data class KmhDetailModel(
    val tabList: List<KmhDetailResultModel>? = null,
    val navigationButtonList: List<QuickActionButton>? = null,
)
