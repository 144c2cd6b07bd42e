/*
 * Wraps an existing campaign with an integer type so the result can be passed around as a campaign
 * itself, with the init block mirroring the wrapped campaign's fields onto the inherited ones.
 * Only type and campaignBO are primary constructor properties, so Parcelize writes just these two
 * and the generated equals and hashCode compare only them. Rebuilding from a parcel calls the
 * constructor again, which reruns the copy.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionsAndAnnouncementsBO(
    val type: Int,
    val campaignBO: CampaignBO
) : CampaignBO(), Parcelable {
    // Copies the wrapped campaign's fields into this instance
    init {
        // Each value is read once, when the object is built, so later reassignments on campaignBO
        // are not seen here. A field added to CampaignBO needs its own line in this list, or the
        // wrapper keeps whatever CampaignBO() gives it.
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
        shouldAnimate = campaignBO.shouldAnimate
    }
}
