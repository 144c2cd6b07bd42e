/*
 * Groups accounts under one dashboard category with its title and category-level quick-action
 * buttons; AccountDashboardModel holds a list of these.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountdashboard

import com.dorvano.finance.gfcomponents.components.account.accountitem.GFAccountViewData
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton

data class GFAccountCategorizedViewData(
    val categoryTitle: String? = null,
    val categoryButtonList: List<QuickActionButton>? = null,
    val accountList: List<GFAccountViewData>? = null
)
