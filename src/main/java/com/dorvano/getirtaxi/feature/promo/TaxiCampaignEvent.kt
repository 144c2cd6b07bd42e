/*
 * Events for the campaign screen: Idle carries nothing, and SetCampaign carries one campaign item.
 */
package com.dorvano.getirtaxi.feature.promo

import com.dorvano.getirtaxi.data.model.response.tripcampaign.TripCampaignItemResponse

sealed class TaxiCampaignEvent {
    object Idle : TaxiCampaignEvent()
    data class SetCampaign(val campaign: TripCampaignItemResponse) : TaxiCampaignEvent()
}
