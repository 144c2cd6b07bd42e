/*
 * Builds the analytics parameter map for the artisan dashboard event from a dashboard DTO. It sets
 * the service type and home page tag, collects analytics names and positions of listed shops, and
 * flags whether a rewarding module and an active order exist. When a rewarding module is present,
 * the type of its first inner item picks the reward type value. Each call returns a new map.
 */
package com.dorvano.getirartisan.analytics.mapper

import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.getirartisan.analytics.enums.RewardingTypeAnalytics
import com.dorvano.getirartisan.analytics.worker.LocalsAnalyticsWorker
import com.dorvano.getirartisan.domain.model.dto.ArtisanDashboardDTO
import com.zaltario.extensions.ifNotEmptyOrNull

object ArtisanMainEventMapper {

    fun buildDashboardParams(
        dashboard: ArtisanDashboardDTO,
    ): HashMap<BaseParams, Any?> {
        val params = hashMapOf<BaseParams, Any?>()
        params[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_ARTISAN.value
        params[LocalsParams.LocalsHomePageType] =
            LocalsAnalyticsWorker.resolveShopSourceTag(dashboard)
        val shopNameList = arrayListOf<String?>()
        val shopPositionList = arrayListOf<Int>()

        // Shop type 13 is the rewarding module
        val rewardingHubData = dashboard.dashboardItems.find {
            // find keeps only the first type-13 item; any later one is ignored.
            it.shopType == 13
        }

        // Shop type 4 items are the listed shops
        dashboard.dashboardItems
            .filter { shop ->
                shop.shopType == 4 && !shop.analyticsValue.isNullOrEmpty()
            }.forEachIndexed { index, shop ->
                shopNameList.add(shop.analyticsValue)
                // The index counts within the filtered list, so positions skip other items: items
                // [type 13, type 4 "a", type 4 "b"] give positions 0 and 1.
                shopPositionList.add(index)
            }

        // The List and ListPosition keys are left out when no shop qualifies.
        shopNameList.ifNotEmptyOrNull {
            params[CommonParams.List] = shopNameList
            params[LocalsParams.ListPosition] = shopPositionList
        }
        params[LocalsParams.HasRewardingModule] =
            rewardingHubData != null

        // Only the first active order is checked; a null order list or missing bar data gives
        // false.
        val activeOrderExist =
            dashboard.activeArtisanOrders?.firstOrNull()?.activeOrderBarData != null
        params[CommonParams.Redirection] = activeOrderExist
        rewardingHubData?.let {
            it.innerItems.firstOrNull()?.let { innerItem ->
                when(innerItem.typeNumber.orZero()){
                    1 -> {
                        params[LocalsParams.RewardingModuleType] =
                            RewardingTypeAnalytics.COUNT.value
                    }
                    2 -> {
                        params[LocalsParams.RewardingModuleType] =
                            RewardingTypeAnalytics.AMOUNT.value
                    }
                    3 -> {
                        params[LocalsParams.RewardingModuleType] =
                            RewardingTypeAnalytics.GENERAL.value
                    }
                    else -> Unit
                }
            }
        }
        return params
    }
}
