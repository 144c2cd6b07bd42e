/*
 * Groups the product list, shortcuts, scroll-button flag, info models and right toolbar icon into
 * one value, so all of them can be passed and compared together.
 */
package com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard

import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductListViewData
import com.dorvano.finance.gfcomponents.components.dashboard.shortcuts.viewdata.DashboardShortcutsViewData
import com.dorvano.finance.gfcore.wrapper.ImageWrapper

/**
 * Every field is nullable and has no default, so callers must pass all five, using null for a
 * missing part; data-class equality compares all five.
 */
data class MainDashboardInitViewData(
    val productListViewData: DashboardProductListViewData?,
    val shortcutsViewData: DashboardShortcutsViewData?,
    val showFxScrollButton: Boolean?,
    val infoModels: DashboardInfoModelList?,
    val toolbarRightIcon: ImageWrapper?
)
