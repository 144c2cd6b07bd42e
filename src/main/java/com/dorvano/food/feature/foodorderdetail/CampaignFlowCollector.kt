/*
 * Passes each non-null campaign from a flow to the activity's campaign handler.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.commonfeatures.model.business.CampaignBO
import kotlinx.coroutines.flow.FlowCollector

class CampaignFlowCollector(private val activity: FoodOrderDetailActivity) : FlowCollector<CampaignBO?> {
    override suspend fun emit(value: CampaignBO?) {
        collectCampaign(value)
    }

    private fun collectCampaign(bo: CampaignBO?) {
        // Null emissions are skipped, so the handler only ever receives a campaign.
        if (bo != null) {
            activity.onCampaignReceived(bo)
        }
    }
}
