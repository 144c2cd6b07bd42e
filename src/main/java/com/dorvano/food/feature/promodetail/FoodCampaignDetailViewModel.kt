/*
 * Reports timing and analytics for the food campaign detail screen. Construction starts page-level
 * load tracking, a named service task is opened and closed around each detail request, and action
 * button taps become analytics events.
 */
package com.dorvano.food.feature.promodetail

import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.food.common.android.foodperformance.FoodFirebaseTTIConfig
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.promotion.viewmodel.AnnouncementOrCampaignType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class FoodCampaignDetailViewModel @Inject constructor() : FoodBaseViewModel() {

    init {
        startPageTracking(FoodFirebaseTTIConfig.FoodPromoDetailPage())
    }

    fun trackActionButtonClick(campaignId: String, promoType: String) {
        // Only an exact match with the PROMO type value files the id under PromoId; any other
        // type, an empty string included, files it under AnnouncementId.
        if (promoType == AnnouncementOrCampaignType.PROMO.value) {
            analyticsHelper.sendEventWithParams(
                FoodEvents.ActionButtonClicked,
                mapOf(
                    CommonParams.ServiceType to 2,
                    CommonParams.PromoId to campaignId
                )
            )
        } else {
            analyticsHelper.sendEventWithParams(
                FoodEvents.ActionButtonClicked,
                mapOf(
                    CommonParams.ServiceType to 2,
                    CommonParams.AnnouncementId to campaignId
                )
            )
        }
    }

    fun updateServiceStatus(isSuccess: Boolean) {
        finishTask("food-promo-detail-service", isSuccess)
    }

    /**
     * Restarts the same task name that updateServiceStatus finishes, so the two strings must stay
     * identical for the timing to pair up.
     */
    fun resetServiceStatus() {
        startTask("food-promo-detail-service")
    }
}
