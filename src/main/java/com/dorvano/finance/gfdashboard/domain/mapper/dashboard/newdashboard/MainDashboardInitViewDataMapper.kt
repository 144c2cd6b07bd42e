/*
 * Turns the dashboard init response into view data for the product list, shortcut buttons, info
 * models, the FX scroll button flag and the toolbar icon. Each product item becomes a
 * DashboardProductViewData. Items that carry a detail go through
 * MainDashboardDetailViewDataMapper, built with this class's client config manager, while items
 * without one get a placeholder detail. Each list that is null in the response stays null in the
 * result, and an empty list becomes an empty wrapper.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductDetailViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductListViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.shortcuts.viewdata.DashboardShortcutsItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.shortcuts.viewdata.DashboardShortcutsViewData
import com.dorvano.finance.gfcore.di.GFClientConfigManager
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardInitResponse
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.MainDashboardInitViewData

/**
 * gfClientConfigManager is used here only to build the detail mapper for each product that has a
 * detail.
 */
@StabilityInferred(parameters = 0)
class MainDashboardInitViewDataMapper(val gfClientConfigManager: GFClientConfigManager) :
    GFMapper<MainDashboardInitResponse, MainDashboardInitViewData> {
    /**
     * Product type and deeplink are resolved from the item itself and are independent of the
     * detail mapping, so both levels agree. For example, an item with productType "X", no detail
     * and a deeplink yields a placeholder detail and outer view data that carry the same type and
     * the same mapped deeplink.
     */
    override fun map(response: MainDashboardInitResponse): MainDashboardInitViewData =
        MainDashboardInitViewData(
            productListViewData = response.productItems?.map { item ->
                DashboardProductViewData(
                    // Products without a detail response are shown in the loading state
                    detail = when (val productDetail = item.detail) {
                        // The placeholder has no productId or three-dot menu. In the else branch
                        // the detail can still end up null if the detail mapper returns null or a
                        // result without a detail.
                        null -> DashboardProductDetailViewData(
                            productType = DashboardProductType.getByValue(item.productType),
                            productId = null,
                            threeDotMenu = null,
                            deeplink = item.deeplink?.let { DeeplinkObjectMapper.map(it) }
                        )
                        else -> MainDashboardDetailViewDataMapper(gfClientConfigManager).map(productDetail)?.detail
                    },
                    productType = DashboardProductType.getByValue(item.productType),
                    showExtended = item.showExtended,
                    deeplink = item.deeplink?.let { DeeplinkObjectMapper.map(it) }
                )
            }?.let { DashboardProductListViewData(it) },
            shortcutsViewData = response.shortCutButtonList?.map { shortcut ->
                DashboardShortcutsItemViewData(
                    image = shortcut.getImageLink()?.toImageWrapper(),
                    title = shortcut.getTitle()?.let { localise(it) },
                    subTitle = shortcut.getSubtitle()?.let { localise(it) },
                    deeplink = shortcut.getDeeplinkTarget()?.let { deeplink -> DeeplinkObjectMapper.map(deeplink) }
                )
            }?.let { DashboardShortcutsViewData(it) },
            showFxScrollButton = response.showFxScrollButton,
            infoModels = response.infoModels?.map {
                // Each info model is mapped separately, keeping the response order.
                GenericInfoModelViewDataMapper.map(it)
            }?.let { DashboardInfoModelList(it) },
            toolbarRightIcon = response.toolbarRightIcon?.let { imageLink -> imageLink.toImageWrapper() }
        )
}
