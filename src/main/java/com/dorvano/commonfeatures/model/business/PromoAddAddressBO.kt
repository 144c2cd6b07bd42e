/*
 * Wraps an existing CampaignBO in a distinct subtype that can still be passed wherever a
 * CampaignBO is expected. The wrapped campaign is the only constructor property, and the init
 * block mirrors its values onto the inherited fields, so code reading CampaignBO fields sees the
 * wrapped campaign's data.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only campaignBO; on reading back, the constructor runs again and init refills
 * the inherited fields. The generated equals, hashCode and copy likewise consider only campaignBO.
 */
@Parcelize
data class PromoAddAddressBO constructor(
    val campaignBO: CampaignBO
) : CampaignBO(), Parcelable {
    /**
     * Runs after CampaignBO() finishes, so these values replace the superclass defaults; they
     * share references with campaignBO rather than copying nested objects, and a field not listed
     * here keeps its superclass default.
     */
    init {
        // Copy every field of the wrapped campaign onto this instance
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
        buttonStyle = campaignBO.buttonStyle
        button = campaignBO.button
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
        progressMaxValue = campaignBO.progressMaxValue
        progressCurrentValue = campaignBO.progressCurrentValue
        progressScoreText = campaignBO.progressScoreText
        progressIconHorizontalPadding = campaignBO.progressIconHorizontalPadding
        star = campaignBO.star
    }
}
