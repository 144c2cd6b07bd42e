/*
 * Carries a submenu screen's title, its payment group content and whether the screen offers
 * search.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.menu

import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentGroupModel

data class GetSubmenusModel(
    val screenTitle: String? = null,
    val values: DashboardPaymentGroupModel? = null,
    val isSearchable: Boolean = false
)
