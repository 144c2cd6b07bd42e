/*
 * Sends the restored campaign selection to the view model's event channel, or a clear action when
 * there is none.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.getirtaxi.data.model.response.RestoreResponse

/**
 * Exactly one action is sent per call. A null response and a missing selectedCampaign both send
 * ClearCampaignSelection.
 */
internal suspend fun updateSelectedCampaign(response: RestoreResponse?, model: TaxiHomeViewModel) {
    with(model) {
       response?.selectedCampaign?.let {
           eventChannel.send(TaxiHomeViewModel.Event.Action.SetCampaignSelection(it))
       } ?: eventChannel.send(TaxiHomeViewModel.Event.Action.ClearCampaignSelection)
    }
}
