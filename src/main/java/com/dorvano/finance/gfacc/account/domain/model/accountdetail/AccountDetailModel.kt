/*
 * Groups view data for one account and a product list with communication fields nested as a list
 * of lists.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountdetail

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductListViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

@Immutable
data class AccountDetailModel constructor(
    val accountDetail: DashboardProductViewData? = null,
    val accountList: DashboardProductListViewData? = null,
    val communicationList: List<List<AccountCommunicationFieldModel>>? = null
)
