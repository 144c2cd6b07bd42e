/*
 * Wraps the view model's campaign-clearing call as a no-argument function.
 */
package com.dorvano.getirtaxi.feature.home

class TaxiHomeClearCampaign(private val viewModel: TaxiHomeViewModel) : () -> Unit {

    override fun invoke() = viewModel.clearCampaignSelection()
}
