package com.dorvano.getirartisan.analytics.worker

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.getirartisan.analytics.enums.DiscountedProductFeatureType
import com.dorvano.getirartisan.analytics.enums.ShopSources
import com.dorvano.getirartisan.domain.model.dto.ArtisanDashboardDTO

@StabilityInferred(parameters = 1)
object LocalsAnalyticsWorker {

    /**
     * @return The discounted product tag; or null if the discounted product feature is disabled.
     */
    fun resolveDiscountedProductTag(
        isDiscountedProductEnabled: Boolean,
        isDiscountedBadgeWithProduct: Boolean,
    ): String? {
        // Returns null when the feature is off, whatever the badge flag is; the badge flag only
        // chooses module or tag.
        return if (isDiscountedProductEnabled) {
            if (isDiscountedBadgeWithProduct) {
                DiscountedProductFeatureType.DISCOUNTED_PRODUCT_MODULE.value
            } else {
                DiscountedProductFeatureType.DISCOUNTED_PRODUCT_TAG.value
            }
        } else {
            null
        }
    }

    /**
     * @return The shop source tag of the first dashboard item with shop type 12 or 3; or null if there is none.
     */
    fun resolveShopSourceTag(dashboard: ArtisanDashboardDTO): String? {
        // The first item with type 12 or 3 decides, so a type 3 item listed before a type 12 one
        // yields DASHBOARD. An empty list gives null.
        for (item in dashboard.dashboardItems) {
            if (item.shopType == 12) {
                return ShopSources.VERTICAL.value
            }
            if (item.shopType == 3) {
                return ShopSources.DASHBOARD.value
            }
        }
        return null
    }
}
