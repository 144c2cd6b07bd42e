/*
 * Lists the actions the campaign selection UI can emit; both campaign click events carry the
 * campaign code.
 */
package com.dorvano.moov.campaign.impl.composable

sealed interface CampaignSelectionEvent {
    data object NoCampaignItemClick : CampaignSelectionEvent
    
    data class CampaignClick(val code : String) : CampaignSelectionEvent
    
    data class CampaignApplyButtonClick(val code:String) : CampaignSelectionEvent
    
    data object AddVoucherClick : CampaignSelectionEvent
}
