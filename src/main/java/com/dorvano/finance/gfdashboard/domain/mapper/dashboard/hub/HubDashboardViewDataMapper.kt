/*
 * Converts a hub dashboard response into HubDashboardData for display. Each hub product group
 * becomes a section with a title, a vertical flag and a list of item view data, and each product
 * may carry one level of inner items. Text and image fields go through toTextWrapper and
 * toImageWrapper, and deeplinks go through DeeplinkObjectMapper, in each case only when the source
 * value is non-null.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.dashboard.hub

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfcomponents.components.hub.DashboardHubItemViewData
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.hub.HubDashboardResponse
import com.dorvano.finance.gfdashboard.domain.model.dashboard.hub.HubDashboardData
import com.dorvano.finance.gfdashboard.domain.model.dashboard.hub.HubDashboardSectionData

/**
 * Holds no state, so one shared instance serves every call and map depends only on its argument.
 */
object HubDashboardViewDataMapper : GFMapper<HubDashboardResponse, HubDashboardData> {
    override fun map(response: HubDashboardResponse): HubDashboardData {
        // A null hubProducts leaves sections null rather than empty. Groups whose products list is
        // null or empty are dropped before mapping, so three groups where the second has products
        // = [] give two sections, in their original order. Inner items are built with innerItems =
        // null, so nesting never goes deeper than two levels.
        return HubDashboardData(sections = response.hubProducts
            ?.filter { !it.products.isNullOrEmpty() }
            ?.map {
                // A null vertical gives different defaults: verticalOrientation becomes true,
                // while both item levels get isSimple false. Top-level items are simple only when
                // vertical is false, and inner items only when it is true.
                HubDashboardSectionData(
                    sectionTitle = it.title?.toTextWrapper(),
                    sectionItems = it.products?.map { item ->
                        DashboardHubItemViewData(
                            icon = item.imageUrl?.toImageWrapper(),
                            smallIcon = it.vertical == false,
                            title = item.textKey?.toTextWrapper(),
                            description = item.description?.toTextWrapper(),
                            hasProduct = item.present,
                            rightButtonText = item.action?.toTextWrapper(),
                            deeplink = item.deeplink?.let(DeeplinkObjectMapper::map),
                            titleInfo = item.titleInfo?.toTextWrapper(),
                            innerItems = item.innerItems?.map { inner ->
                                DashboardHubItemViewData(
                                    icon = inner.imageUrl?.toImageWrapper(),
                                    smallIcon = it.vertical.orFalse(),
                                    title = inner.textKey?.toTextWrapper(),
                                    description = inner.description?.toTextWrapper(),
                                    hasProduct = inner.present,
                                    rightButtonText = inner.action?.toTextWrapper(),
                                    deeplink = inner.deeplink?.let(DeeplinkObjectMapper::map),
                                    titleInfo = inner.titleInfo?.toTextWrapper(),
                                    innerItems = null
                                )
                            }
                        )
                    },
                    vertical = it.vertical.orTrue()
                )
            }
        )
    }
}
