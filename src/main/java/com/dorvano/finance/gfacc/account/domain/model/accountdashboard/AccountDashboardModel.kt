/*
 * Bundles the dashboard's asset totals, category-grouped accounts, title, refresh flag and
 * navigation buttons.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountdashboard

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton

/**
 * Marked for Compose as immutable; every field defaults to null, so consumers must handle absent
 * parts.
 */
@Immutable
data class AccountDashboardModel(
    val totalBalance: GFAllAssetsViewData? = null,
    val accountCategoryList: List<GFAccountCategorizedViewData>? = null,
    val refreshDashboard: Boolean? = null,
    val pageTitle: String? = null,
    val navigationButtonList: List<QuickActionButton>? = null,
)
