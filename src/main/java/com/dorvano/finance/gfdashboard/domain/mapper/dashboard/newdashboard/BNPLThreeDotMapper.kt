/*
 * Builds three-dot menu view data for a BNPL product that holds only the options list, so both the
 * account widget and the edit-title button are left null.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.threedot.AccountThreeDotViewData
import com.dorvano.finance.gfcomponents.components.account.threedot.ThreeDotOptionsItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardThreeDotMenuItem

object BNPLThreeDotMapper : GFMapper<DashboardThreeDotMenuItem, AccountThreeDotViewData> {
    /**
     * Entries keep their order, and a null threeDotMenuList leaves optionsList null.
     */
    override fun map(response: DashboardThreeDotMenuItem): AccountThreeDotViewData = AccountThreeDotViewData(
        accountWidget = null,
        editProductTitleButton = null,
        optionsList = response.threeDotMenuList?.map {
            ThreeDotOptionsItem(
                iconLink = it.icon,
                title = it.label,
                deeplink = it.deeplink,
                description = it.description
            )
        }
    )
}
