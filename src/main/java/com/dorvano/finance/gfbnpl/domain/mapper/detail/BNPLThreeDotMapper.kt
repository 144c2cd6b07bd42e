/*
 * Converts a dashboard three-dot menu item into account three-dot view data by copying each menu
 * entry into an options item.
 */
package com.dorvano.finance.gfbnpl.domain.mapper.detail

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.threedot.AccountThreeDotViewData
import com.dorvano.finance.gfcomponents.components.account.threedot.ThreeDotOptionsItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardThreeDotMenuItem

object BNPLThreeDotMapper : GFMapper<DashboardThreeDotMenuItem, AccountThreeDotViewData> {
    override fun map(response: DashboardThreeDotMenuItem): AccountThreeDotViewData {
        // The first two constructor values are always null, so only the options list is filled,
        // and it is null when the menu list is null.
        return AccountThreeDotViewData(
            null,
            null,
            optionsList = response.threeDotMenuList?.map {
                ThreeDotOptionsItem(
                    iconLink = it.icon,
                    title = it.label,
                    deeplink = it.deeplink,
                    description = it.description,
                )
            }
        )
    }

}
