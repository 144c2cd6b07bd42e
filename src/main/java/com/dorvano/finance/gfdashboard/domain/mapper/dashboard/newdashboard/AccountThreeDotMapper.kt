/*
 * Builds the three-dot menu view data for an account product from a dashboard menu item. The
 * widget carries the title, number, detail deeplink and any sub-menu buttons, and it sits
 * alongside an optional edit-title button and the main options list.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.threedot.AccountThreeDotViewData
import com.dorvano.finance.gfcomponents.components.account.threedot.ThreeDotOptionsItem
import com.dorvano.finance.gfcomponents.components.account.threedot.threedotwidget.AccountThreeDotWidgetData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardThreeDotMenuItem

/**
 * Holds no state; productNumber is shown as the IBAN value and productTitle as the account name.
 */
object AccountThreeDotMapper : GFMapper<DashboardThreeDotMenuItem, AccountThreeDotViewData> {
    /**
     * accountInfo is always null here, whatever the model holds.
     */
    override fun map(model: DashboardThreeDotMenuItem) = AccountThreeDotViewData(
        accountWidget = AccountThreeDotWidgetData(
            accountName = model.productTitle,
            ibanValue = model.productNumber,
            accountInfo = null,
            accountDetailDeeplink = model.deeplink,
            subMenuButtonList = model.subMenuButtonList?.map {
                ThreeDotOptionsItem(
                    iconLink = it.icon,
                    title = it.label,
                    deeplink = it.deeplink,
                    description = it.description
                )
            }
        ),
        editProductTitleButton = model.editProductTitleButton?.let {
            // The edit-title button gets no description, unlike the sub-menu and option entries,
            // and it is null when the model has no editProductTitleButton.
            ThreeDotOptionsItem(
                iconLink = it.icon,
                title = it.label,
                deeplink = it.deeplink
            )
        },
        optionsList = model.threeDotMenuList?.map {
            // A null threeDotMenuList gives a null optionsList, not an empty one, and entries keep
            // their order.
            ThreeDotOptionsItem(
                iconLink = it.icon,
                title = it.label,
                deeplink = it.deeplink,
                description = it.description
            )
        }
    )
}
