/*
 * Builds the three-dot sheet data for an account product from a dashboard menu item. It gives a
 * widget with product details and sub-menu options, an optional edit-title button, and the main
 * options list. Both option lists map the same four fields from their source entries.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.threedot.AccountThreeDotViewData
import com.dorvano.finance.gfcomponents.components.account.threedot.ThreeDotOptionsItem
import com.dorvano.finance.gfcomponents.components.account.threedot.threedotwidget.AccountThreeDotWidgetData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardThreeDotMenuItem

object AccountThreeDotMapper : GFMapper<DashboardThreeDotMenuItem, AccountThreeDotViewData> {
    /**
     * Values are copied over without text or image wrapping. A null source list leaves the
     * matching output list null, not empty.
     */
    override fun map(model: DashboardThreeDotMenuItem) = AccountThreeDotViewData(
        accountWidget = AccountThreeDotWidgetData(
            productName = model.productTitle,
            productFormattedNumber = model.productNumber,
            iconUrl = null,
            deeplink = model.deeplink,
            options = model.subMenuButtonList?.map {
                // Widget options come from subMenuButtonList, not from threeDotMenuList, which
                // feeds optionsList below.
                ThreeDotOptionsItem(
                    iconLink = it.iconValue,
                    title = it.labelValue,
                    deeplink = it.deeplinkValue,
                    description = it.descriptionValue
                )
            }
        ),
        editProductTitleButton = model.editProductTitleButton?.let {
            // Only icon, label and deeplink are mapped, so the edit button never gets a
            // description.
            ThreeDotOptionsItem(
                iconLink = it.icon,
                title = it.label,
                deeplink = it.deeplink
            )
        },
        optionsList = model.threeDotMenuList?.map {
            ThreeDotOptionsItem(
                iconLink = it.iconValue,
                title = it.labelValue,
                deeplink = it.deeplinkValue,
                description = it.descriptionValue
            )
        }
    )
}
