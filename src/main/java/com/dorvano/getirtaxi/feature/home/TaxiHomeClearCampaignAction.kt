/*
 * Forwards a campaign clear request to the view model's campaign selection clearing.
 */
package com.dorvano.getirtaxi.feature.home

class TaxiHomeClearCampaignAction(
    private val viewModel: TaxiHomeViewModel
) {

    fun clearCampaign() {
        viewModel.clearCampaignSelection()
    }
}
