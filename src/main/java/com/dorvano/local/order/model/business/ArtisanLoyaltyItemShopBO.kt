/*
 * Wraps an existing campaign as its own subtype by copying a fixed set of fields from the given
 * campaign into a newly built base instance. The copy runs once, in the initializer, after the
 * no-argument superclass constructor has run, so the object starts from base defaults and is then
 * overwritten field by field.
 */
package com.dorvano.local.order.model.business

import com.dorvano.commonfeatures.model.business.CampaignBO
import java.io.Serializable

/**
 * The source campaign is only read during construction and is not kept as a field of this object.
 */
class ArtisanLoyaltyItemShopBO(campaignBO: CampaignBO) : CampaignBO(), Serializable {
    /**
     * Any base-class property not assigned below keeps whatever the no-argument constructor set,
     * so a property added to the base class must also be added here to carry over.
     */
    init {
        this.id = campaignBO.id
        this.title = campaignBO.title
        this.description = campaignBO.description
        this.picURL = campaignBO.picURL
        this.thumbnailURL = campaignBO.thumbnailURL
        this.promoContentURL = campaignBO.promoContentURL
        this.shouldUseWebView = campaignBO.shouldUseWebView
        this.promoContentHTML = campaignBO.promoContentHTML
        this.items = campaignBO.items
        this.promoPageTitle = campaignBO.promoPageTitle
        this.promoContentSectionTitle = campaignBO.promoContentSectionTitle
        this.text = campaignBO.text
        this.buttonType = campaignBO.buttonType
        this.button = campaignBO.button
        this.shareButtons = campaignBO.shareButtons
        this.isSelected = campaignBO.isSelected
        this.dataList = campaignBO.dataList
        this.loyaltyContentHTML = campaignBO.loyaltyContentHTML
        this.displayType = campaignBO.displayType
        this.accessibilityLabel = campaignBO.accessibilityLabel
        this.loyaltyName = campaignBO.loyaltyName
        this.loyaltyListName = campaignBO.loyaltyListName
        this.shortDesc = campaignBO.shortDesc
        this.longDesc = campaignBO.longDesc
        this.loyaltyIconUrl = campaignBO.loyaltyIconUrl
        this.loyaltyListImageUrl = campaignBO.loyaltyListImageUrl
        this.loyaltyDetailImageUrl = campaignBO.loyaltyDetailImageUrl
        this.loyaltyDetailIconUrl = campaignBO.loyaltyDetailIconUrl
        this.loyaltyGetirImageUrl = campaignBO.loyaltyGetirImageUrl
        this.loyaltyBgColor = campaignBO.loyaltyBgColor
        this.progressIconUrl = campaignBO.progressIconUrl
        this.progressFillColor = campaignBO.progressFillColor
        this.progressEmptyColor = campaignBO.progressEmptyColor
        this.progressDateText = campaignBO.progressDateText
        this.progressBottomText = campaignBO.progressBottomText
        // The progress values are copied as they are, with no check that progressCurrentValue
        // stays within progressMaxValue.
        this.progressStyle = campaignBO.progressStyle
        this.progressMaxValue = campaignBO.progressMaxValue
        this.progressCurrentValue = campaignBO.progressCurrentValue
        this.progressScoreText = campaignBO.progressScoreText
    }
}
