/*
 * Converts a nullable trip campaigns response into the during-trip campaign options model that the
 * domain layer uses. Each response item becomes one selectable option, chosen by its campaign
 * type: a no-campaign choice, an applicable campaign, or an entry for adding a campaign by code. A
 * missing or empty response still yields a model, built with its default constructor.
 */
package com.dorvano.getirtaxi.domain.model.campaignandannouncement.campaign

import com.dorvano.getirtaxi.data.model.response.tripcampaign.TripCampaignsResponse
import com.dorvano.getirtaxi.domain.model.campaignandannouncement.CampaignAndAnnouncementModel

/*
 here we are mapping trip/campaign response to domain model
 */
object TripCampaignMapper {

    /**
     * Checks wether the [response] has correct data or not
     *
     * @param response the [TripCampaignsResponse], may be null
     *
     * @return [CampaignAndAnnouncementModel.CampaignOptionsDuringTrip]
     */
    fun responseToTripCampaignList(response: TripCampaignsResponse?): CampaignAndAnnouncementModel.CampaignOptionsDuringTrip {
        // A null response and a null or empty item list both end here, so callers always receive a
        // model and never null.
        return if (response == null || response.items.isNullOrEmpty()) CampaignAndAnnouncementModel.CampaignOptionsDuringTrip()
        else {
            // The options are collected in a mutable list and then passed whole to the model at
            // the end.
            val listOfCampaigns: MutableList<CampaignAndAnnouncementModel.CampaignOptionsDuringTrip.SelectableOptions> =
                mutableListOf()
            // Options keep the order of the response items. For example, items typed CAMPAIGN,
            // WITHOUT_CAMPAIGN, ADD_CAMPAIGN produce ApplicableCampaign, WithoutCampaign,
            // AddNewCampaignWithCode in that order.
            response.items.forEach { currentItem ->
                when (currentItem.type) {
                    CampaignType.WITHOUT_CAMPAIGN -> {
                        listOfCampaigns.add(
                            CampaignAndAnnouncementModel.CampaignOptionsDuringTrip.SelectableOptions.WithoutCampaign(
                                title = currentItem.title
                            )
                        )
                    }

                    // Only this branch copies the full item. The response's description becomes
                    // subtitle, and contentHTML becomes content.
                    CampaignType.CAMPAIGN -> {
                        listOfCampaigns.add(
                            CampaignAndAnnouncementModel.CampaignOptionsDuringTrip.SelectableOptions.ApplicableCampaign(
                                id = currentItem.id,
                                title = currentItem.title,
                                subtitle = currentItem.description,
                                content = currentItem.contentHTML,
                                imageUrl = currentItem.image,
                                thumbnailImage = currentItem.thumbnailImage,
                                appliedButtonTitle = currentItem.appliedButtonTitle,
                                applyButtonTitle = currentItem.applyButtonTitle,
                                campaignId = currentItem.campaignId,
                                canApply = currentItem.canApply,
                                isApplied = currentItem.isApplied,
                                isHighlighted = currentItem.isHighlighted,
                            )
                        )
                    }

                    // Like the no-campaign option, this carries only the item title.
                    CampaignType.ADD_CAMPAIGN -> {
                        listOfCampaigns.add(
                            CampaignAndAnnouncementModel.CampaignOptionsDuringTrip.SelectableOptions.AddNewCampaignWithCode(
                                title = currentItem.title
                            )
                        )
                    }
                }
            }
            // The model is built from the collected list.
            CampaignAndAnnouncementModel.CampaignOptionsDuringTrip(listOfCampaigns)
        }
    }
}
