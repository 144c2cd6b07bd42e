/*
 * Converts the dashboard three-dot menu view data, as produced by ThreeDotMapper, into the
 * LoanThreeDotData used by the loan options component. The product number, title and deeplink are
 * copied as they are. Each menu entry becomes a LoanThreeDotOptionsItem, taking its icon, label,
 * navigation code and deeplink.
 */
package com.dorvano.finance.gfloans.domain.mapper.detail

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.threedot.LoanThreeDotData
import com.dorvano.finance.gfcomponents.components.account.threedot.LoanThreeDotOptionsItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardThreeDotMenuItem

object LoansThreeDotMapper : GFMapper<DashboardThreeDotMenuItem, LoanThreeDotData> {
    override fun map(response: DashboardThreeDotMenuItem): LoanThreeDotData {
        return LoanThreeDotData(
            productNumber = response.productNumber,
            productTitle = response.productTitle,
            deeplink = response.deeplink,
            optionsList = response.threeDotMenuList?.map {
                LoanThreeDotOptionsItem(
                    iconLink = it.icon,
                    title = it.label,
                    navigationCode = it.navigationCode,
                    deeplink = it.deeplink
                )
            }
        )
    }
}
