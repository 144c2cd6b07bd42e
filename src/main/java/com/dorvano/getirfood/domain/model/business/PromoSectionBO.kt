/*
 * Adapts an existing CampaignBO into a PromoSectionBO that is itself a CampaignBO, so the wrapped
 * campaign's data can go wherever a campaign is expected. The wrapped campaign is held as the only
 * constructor property, and the initializer copies its listed fields into the inherited ones.
 * Reads through the inherited properties therefore see the wrapped campaign's values as they were
 * at construction. Later changes to the wrapped object are not mirrored.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so just campaignBO is parceled. Restoring
 * calls the constructor again, and the init block repopulates the inherited fields from it.
 */
@Parcelize
data class PromoSectionBO(
        @SerializedName("campaignBO")
        val campaignBO: CampaignBO
) : CampaignBO(), Parcelable {

    /**
     * This runs after CampaignBO's own construction, so each copied field overwrites the
     * superclass default. Any inherited field not assigned here keeps that default.
     */
    init {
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
    }
}
