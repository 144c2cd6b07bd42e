/*
 * Binds one in-trip campaign option into the selection row, choosing which views show by the
 * option's kind: an add-with-code entry, an applicable campaign with an apply button, or a
 * no-campaign entry. The apply button sends the campaign id as a string to the selection callback.
 * A tap anywhere on the row sends the whole option to the item click callback.
 */
package com.dorvano.getirtaxi.feature.promo.adapter

import com.dorvano.databinding.RowSelectCampaignTaxiBinding
import com.dorvano.getirtaxi.domain.model.campaignandannouncement.CampaignAndAnnouncementModel
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

internal class TaxiCampaignSelectionViewHolder(
        private val binding: RowSelectCampaignTaxiBinding,
        val campaignSelectListener: (String) -> Unit,
        val campaignItemClickListener: (CampaignAndAnnouncementModel) -> Unit
) : TaxiCampaignViewHolder(binding.root) {

    fun bindOption(selectableOption: CampaignAndAnnouncementModel.CampaignOptionsDuringTrip.SelectableOptions) {
        with(binding) {
            // The when covers the three option kinds, and the row click listener below is set
            // after it for all of them.
            when (selectableOption) {
                is CampaignAndAnnouncementModel.CampaignOptionsDuringTrip.SelectableOptions.AddNewCampaignWithCode -> {
                    // Add-with-code hides the thumbnail, title and apply button, and shows the add
                    // icon with the plain text view holding the option's title.
                    taxiCampaignThumbnailRootView.setGone()

                    rowcampaignselectThumbnailImageView.setGone()

                    rowcampaignselectTitleTextView.setGone()

                    rowcampaignapplyButtonTextView.setGone()

                    rowcampaignselectAddCampaignImageView.setVisible()

                    rowcampaignselectTextTextView.setVisible()

                    rowcampaignselectTextTextView.setTextOrHide(selectableOption.title)
                }
                is CampaignAndAnnouncementModel.CampaignOptionsDuringTrip.SelectableOptions.ApplicableCampaign -> {
                    rowcampaignselectThumbnailImageView.setImageUrl(selectableOption.thumbnailImage, true)

                    rowcampaignselectTitleTextView.setTextOrHide(selectableOption.title)

                    rowcampaignapplyButtonTextView.setVisible()

                    // isApplied is compared with true, so null is treated like false and the apply
                    // title is shown.
                    rowcampaignapplyButtonTextView.text = if (selectableOption.isApplied == true) {
                        selectableOption.appliedButtonTitle
                    } else {
                        selectableOption.applyButtonTitle
                    }

                    rowcampaignselectTextTextView.setGone()

                    rowcampaignselectDescriptionTextView.setTextOrHide(selectableOption.subtitle)

                    rowcampaignselectAddCampaignImageView.setGone()

                    // Only this kind sets an apply-button listener here; it converts the campaign
                    // id with toString and passes it to the selection callback.
                    rowcampaignapplyButtonTextView.setOnClickListener {
                        campaignSelectListener.invoke(selectableOption.campaignId.toString())
                    }
                }
                is CampaignAndAnnouncementModel.CampaignOptionsDuringTrip.SelectableOptions.WithoutCampaign -> {
                    // Without-campaign hides the same views as add-with-code and also hides the
                    // add icon, leaving just the text.
                    taxiCampaignThumbnailRootView.setGone()

                    rowcampaignselectThumbnailImageView.setGone()

                    rowcampaignselectTitleTextView.setGone()

                    rowcampaignapplyButtonTextView.setGone()

                    rowcampaignselectAddCampaignImageView.setGone()

                    rowcampaignselectTextTextView.setVisible()

                    rowcampaignselectTextTextView.setTextOrHide(selectableOption.title)
                }
            }

            // This is set for every kind and replaces the listener from an earlier bind, so a
            // recycled row reports its current option.
            root.setOnClickListener {
                campaignItemClickListener.invoke(selectableOption)
            }
        }
    }
}
