/*
 * Turns a general CampaignBO into an ArtisanCampaignModel. It parses the promo type into an
 * integer and copies each field shown below onto the new object. Lists and arrays are rebuilt with
 * clone, toMutableList or copyOf, so adding or removing entries in the result leaves the source's
 * collections unchanged. A null source gives a null result.
 */
package com.dorvano.local.order.model.business.promo

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.ShareButtonBO
import kotlinx.parcelize.Parcelize

/**
 * Parcelize and the data-class equals, hashCode and copy use only the constructor property type.
 * Fields inherited from CampaignBO take no part in them.
 */
@Parcelize
data class ArtisanCampaignModel(
    val type: Int? = null
) : CampaignBO(), Parcelable {
    companion object {
        /**
         * The nullable local starts as null and is only assigned inside let. So a null campaignBO
         * goes straight to the final return and yields null.
         */
        fun mapCampaignBOToArtisanCampaignModel(campaignBO: CampaignBO?): ArtisanCampaignModel? {
            var artisanCampaignModel: ArtisanCampaignModel? = null
            campaignBO?.let {
                // toIntOrNull gives null for a missing or non-numeric promoType instead of
                // throwing. For example, "3" becomes 3 while "abc" becomes null.
                artisanCampaignModel = ArtisanCampaignModel(type = campaignBO.promoType?.toIntOrNull())
                artisanCampaignModel?.apply {
                    this.id = campaignBO.id
                    this.title = campaignBO.title
                    this.description = campaignBO.description
                    this.picURL = campaignBO.picURL
                    this.thumbnailURL = campaignBO.thumbnailURL
                    this.promoContentURL = campaignBO.promoContentURL
                    this.shouldUseWebView = campaignBO.shouldUseWebView
                    this.promoContentHTML = campaignBO.promoContentHTML
                    // clone returns an untyped object, so its result is cast back to the list
                    // type. The cast is unchecked at runtime, and the annotation silences that
                    // warning. The same pattern is used for shareButtons and dataList.
                    @Suppress("UNCHECKED_CAST")
                    this.items = campaignBO.items?.clone() as ArrayList<String>?
                    this.promoPageTitle = campaignBO.promoPageTitle
                    this.promoContentSectionTitle = campaignBO.promoContentSectionTitle
                    this.promoCode = campaignBO.promoCode
                    this.discountAmount = campaignBO.discountAmount
                    this.maxItemCount = campaignBO.maxItemCount
                    this.promoBodyContentHTML = campaignBO.promoBodyContentHTML
                    this.text = campaignBO.text
                    this.isApplied = campaignBO.isApplied
                    this.buttonType = campaignBO.buttonType
                    // copy is called instead of assigning the source's button reference, as is
                    // done below for loyaltyHistory and chevronButton.
                    this.button = campaignBO.button?.copy()
                    @Suppress("UNCHECKED_CAST")
                    this.shareButtons = campaignBO.shareButtons?.clone() as ArrayList<ShareButtonBO>?
                    this.isSelected = campaignBO.isSelected
                    this.isEligible = campaignBO.isEligible
                    // toMutableList builds a new list, so the model gets its own mutable
                    // conditions list even when the source holds a read-only one. progress is
                    // copied the same way further down.
                    this.conditions = campaignBO.conditions?.toMutableList()
                    this.displayType = campaignBO.displayType
                    this.accessibilityLabel = campaignBO.accessibilityLabel
                    this.loyaltyName = campaignBO.loyaltyName
                    this.loyaltyListName = campaignBO.loyaltyListName
                    this.shortDesc = campaignBO.shortDesc
                    this.longDesc = campaignBO.longDesc
                    this.loyaltyIconUrl = campaignBO.loyaltyIconUrl
                    this.loyaltyListImageUrl = campaignBO.loyaltyListImageUrl
                    this.loyaltyDetailImageUrl = campaignBO.loyaltyDetailImageUrl
                    this.loyaltyGetirImageUrl = campaignBO.loyaltyGetirImageUrl
                    this.loyaltyDetailIconUrl = campaignBO.loyaltyDetailIconUrl
                    this.loyaltyBgColor = campaignBO.loyaltyBgColor

                    this.progressIconUrl = campaignBO.progressIconUrl
                    this.progressFillColor = campaignBO.progressFillColor
                    this.progressEmptyColor = campaignBO.progressEmptyColor
                    this.progressDateText = campaignBO.progressDateText
                    this.progressBottomText = campaignBO.progressBottomText
                    this.progressStyle = campaignBO.progressStyle
                    this.progressMaxValue = campaignBO.progressMaxValue
                    this.progressCurrentValue = campaignBO.progressCurrentValue
                    this.progressScoreText = campaignBO.progressScoreText
                    // There is no safe call here, so virtualStampPositions is read as non-null.
                    // copyOf gives the model its own array of the same length, so writing a
                    // position in one array does not change the other.
                    this.virtualStampPositions = campaignBO.virtualStampPositions.copyOf()

                    this.loyaltyContentHTML = campaignBO.loyaltyContentHTML
                    @Suppress("UNCHECKED_CAST")
                    this.dataList = campaignBO.dataList?.clone() as ArrayList<CampaignBO>?
                    this.viewType = campaignBO.viewType
                    this.loyaltyHistory = campaignBO.loyaltyHistory?.copy()
                    this.progress = campaignBO.progress?.toMutableList()
                    this.chevronButton = campaignBO.chevronButton?.copy()
                }
            }
            return artisanCampaignModel
        }
    }
}
