package com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.threedot.LoanThreeDotData
import com.dorvano.finance.gfcomponents.components.account.threedot.LoanThreeDotOptionsItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardThreeDotMenuItem

object LoansThreeDotMapper : GFMapper<DashboardThreeDotMenuItem, LoanThreeDotData> {

    override fun map(response: DashboardThreeDotMenuItem): LoanThreeDotData {
        // Fields are passed through unchanged. Both deeplink values keep the raw deeplink data
        // and are not turned into URIs. A null threeDotMenuList gives a null optionsList
        // rather than an empty one, and option order is kept.
        return LoanThreeDotData(
            productTitle = response.productTitle,
            productNumber = response.productNumber,
            deeplink = response.deeplink,
            optionsList = response.threeDotMenuList?.map { option ->
                LoanThreeDotOptionsItem(
                    iconLink = option.icon,
                    title = option.label,
                    navigationCode = option.navigationCode,
                    deeplink = option.deeplink
                )
            }
        )
    }
}
