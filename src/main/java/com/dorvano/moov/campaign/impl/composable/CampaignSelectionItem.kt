/*
 * Models each row kind of a campaign selection list as a sealed set of data classes that share a
 * stableId. The two selectable kinds carry a selected flag, icon data and a nullable campaign
 * code, while the others hold only an id or a title.
 */
package com.dorvano.moov.campaign.impl.composable

//#region SelectionUiItem
sealed interface CampaignSelectionItem  {
    /**
     * Every row kind overrides this, so any row can be keyed without checking its kind.
     */
    val stableId: String
    
    
    data class NoCouponCode(override val stableId: String) : CampaignSelectionItem
    
    data class CampaignSelection(
        override val stableId : String,
        val title : String,
        val description : String,
        val isCampaignSelected: Boolean,
        val iconUrl : String,
        val iconText : String,
        val campaignCode : String?) : CampaignSelectionItem
    
    data class ReferAFriendHeader(
        override val stableId: String,
        val title : String
    ) : CampaignSelectionItem
    
    data class ReferFriendGained(
        override val stableId : String,
        val title : String,
        val description : String,
        val isCampaignSelected: Boolean,
        val iconUrl : String,
        val iconText : String,
        val campaignCode: String?) : CampaignSelectionItem
    
    data class AddVoucherCode(override val stableId: String) : CampaignSelectionItem
}
//#endregion
