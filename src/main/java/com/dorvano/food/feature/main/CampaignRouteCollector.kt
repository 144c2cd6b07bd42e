/*
 * Sends campaign routes from the view model to the activity. Each emitted RouteToCampaign goes
 * from emit to onRouteToCampaign, which opens the campaign with the route's service identifier and
 * source name.
 */
package com.dorvano.food.feature.main

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.food.domain.model.RouteToCampaign
import kotlinx.coroutines.flow.FlowCollector

class CampaignRouteCollector(private val activity: FoodMainActivity) {
    suspend fun collectFlow() {
        activity.mainViewModel.getCampaignRouteFlow()
            .collect(Collector(activity))
    }

    private class Collector(private val activity: FoodMainActivity) : FlowCollector<RouteToCampaign> {
        override suspend fun emit(value: RouteToCampaign) {
            onRouteToCampaign(value)
        }

        private suspend fun onRouteToCampaign(campaign: RouteToCampaign) {
            // Routes without a campaign are ignored
            val campaignOrNull: CampaignBO? = campaign.campaign
            if (campaignOrNull != null) {
                activity.openCampaignWithSource(
                    campaignOrNull,
                    campaign.serviceIdentifier,
                    campaign.sourceName
                )
            }
        }
    }
}
