package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyItemRestaurantBO(
    @SerializedName("campaignBO") val campaignBO: CampaignBO
) : CampaignBO(), Parcelable {

    /**
     * A restaurant's loyalty entry (display type 11); the list screens read its listActionButton.
     * Copies the wrapped campaign into the inherited properties, so callers that treat this as a
     * CampaignBO see its values. A property left off this list keeps whatever CampaignBO() sets.
     */
    init {
        // Each line copies the value only at construction. Reassigning a property on either object
        // afterwards does not update the other.
        id = campaignBO.id
        title = campaignBO.title
        description = campaignBO.description
        picURL = campaignBO.picURL
        thumbnailURL = campaignBO.thumbnailURL
        promoContentURL = campaignBO.promoContentURL
        shouldUseWebView = campaignBO.shouldUseWebView
        promoContentHTML = campaignBO.promoContentHTML
        items = campaignBO.items
        promoPageTitle = campaignBO.promoPageTitle
        promoContentSectionTitle = campaignBO.promoContentSectionTitle
        text = campaignBO.text
        buttonType = campaignBO.buttonType
        button = campaignBO.button
        listActionButton = campaignBO.listActionButton
        shareButtons = campaignBO.shareButtons
        isSelected = campaignBO.isSelected
        dataList = campaignBO.dataList
        loyaltyContentHTML = campaignBO.loyaltyContentHTML
        displayType = campaignBO.displayType
        accessibilityLabel = campaignBO.accessibilityLabel
        loyaltyName = campaignBO.loyaltyName
        loyaltyListName = campaignBO.loyaltyListName
        shortDesc = campaignBO.shortDesc
        longDesc = campaignBO.longDesc
        loyaltyIconUrl = campaignBO.loyaltyIconUrl
        loyaltyListImageUrl = campaignBO.loyaltyListImageUrl
        loyaltyDetailImageUrl = campaignBO.loyaltyDetailImageUrl
        loyaltyDetailIconUrl = campaignBO.loyaltyDetailIconUrl
        loyaltyGetirImageUrl = campaignBO.loyaltyGetirImageUrl
        loyaltyBgColor = campaignBO.loyaltyBgColor
        progressIconUrl = campaignBO.progressIconUrl
        progressFillColor = campaignBO.progressFillColor
        progressEmptyColor = campaignBO.progressEmptyColor
        progressDateText = campaignBO.progressDateText
        progressBottomText = campaignBO.progressBottomText
        progressStyle = campaignBO.progressStyle
        // The maximum and current progress values are copied as they are; nothing here checks that
        // the current value stays within the maximum.
        progressMaxValue = campaignBO.progressMaxValue
        progressCurrentValue = campaignBO.progressCurrentValue
        progressScoreText = campaignBO.progressScoreText
    }
}
