/*
 * Wraps a CampaignBO so the wrapper can itself be used as a CampaignBO. The source is kept in the
 * campaignBO property, and a subset of its fields is mirrored onto the inherited fields. Those
 * lists and objects are the same instances as in the wrapped campaign, so changes made through
 * either side show in both.
 */
package com.dorvano.local.order.model.business.promo

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only campaignBO. When the object is unparcelled, the constructor runs again and
 * init rebuilds the mirrored fields.
 */
@Parcelize
data class ArtisanPromoSectionBO(
    @SerializedName("campaignBO")
    val campaignBO: CampaignBO
) : CampaignBO(), Parcelable {
    /**
     * init runs after the campaignBO property is set. Fields not listed here, such as promoCode or
     * the loyalty fields, are not mirrored and remain readable through campaignBO.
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
        this.displayType = campaignBO.displayType
        this.accessibilityLabel = campaignBO.accessibilityLabel
        this.shortDesc = campaignBO.shortDesc
        this.longDesc = campaignBO.longDesc

        this.progressIconUrl = campaignBO.progressIconUrl
        this.progressFillColor = campaignBO.progressFillColor
        this.progressEmptyColor = campaignBO.progressEmptyColor
        this.progressDateText = campaignBO.progressDateText
        this.progressBottomText = campaignBO.progressBottomText
        this.progressStyle = campaignBO.progressStyle
        this.progressMaxValue = campaignBO.progressMaxValue
        this.progressCurrentValue = campaignBO.progressCurrentValue
        this.progressScoreText = campaignBO.progressScoreText
    }
}
