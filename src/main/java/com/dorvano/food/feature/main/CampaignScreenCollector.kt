/*
 * Opens a campaign screen for each String and CampaignBO pair that the view model's
 * campaign-screen flow emits. The collector uses the pair's two parts in order.
 */
package com.dorvano.food.feature.main

import com.dorvano.commonfeatures.model.business.CampaignBO
import kotlinx.coroutines.flow.FlowCollector

class CampaignScreenCollector(private val activity: FoodMainActivity) {
    suspend fun collectFlow() {
        activity.mainViewModel.campaignScreenFlow()
            .collect(Collector(activity))
    }

    private class Collector(private val activity: FoodMainActivity) : FlowCollector<Pair<String, CampaignBO>> {
        override suspend fun emit(value: Pair<String, CampaignBO>) {
            onCampaignPairCollected(value)
        }

        private suspend fun onCampaignPairCollected(pair: Pair<String, CampaignBO>) {
            // The first element becomes the String argument and the second the campaign, so a
            // producer must build pairs in that order.
            activity.openCampaignScreen(pair.first, pair.second)
        }
    }
}
