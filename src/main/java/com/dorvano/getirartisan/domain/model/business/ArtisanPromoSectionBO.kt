/*
 * Wraps a CampaignBO so it can act as a promo section. It keeps the original campaign and, being a
 * CampaignBO itself, also copies the listed fields from it at construction. Parcelling stores only
 * the wrapped campaign as a Serializable. On reading, the constructor runs again and the init
 * block rebuilds the inherited fields from that campaign.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.domain.model.business.CampaignBO
import com.google.gson.annotations.SerializedName

data class ArtisanPromoSectionBO(@SerializedName("campaignBO") val campaignBO: CampaignBO) : CampaignBO(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtisanPromoSectionBO> = object : Parcelable.Creator<ArtisanPromoSectionBO> {
            override fun createFromParcel(parcel: Parcel): ArtisanPromoSectionBO {
                return ArtisanPromoSectionBO(parcel.readSerializable() as CampaignBO)
            }

            override fun newArray(size: Int) = arrayOfNulls<ArtisanPromoSectionBO>(size)
        }
    }

    /**
     * Copies the wrapped campaign's values into the inherited fields, so code that treats this
     * object as a plain CampaignBO sees the same data. A CampaignBO field missing from this list
     * is not copied and keeps the value it had after the superclass constructor. Object values
     * such as items, button and dataList are assigned by reference, so they are shared with the
     * wrapped campaign.
     */
    init {
        id = campaignBO.id
        title = campaignBO.title
        description = campaignBO.description
        text = campaignBO.text

        picURL = campaignBO.picURL
        thumbnailURL = campaignBO.thumbnailURL
        promoContentURL = campaignBO.promoContentURL
        shouldUseWebView = campaignBO.shouldUseWebView
        promoContentHTML = campaignBO.promoContentHTML
        items = campaignBO.items
        promoPageTitle = campaignBO.promoPageTitle
        promoContentSectionTitle = campaignBO.promoContentSectionTitle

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

    override fun describeContents() = 0

    /**
     * Only campaignBO is written, which depends on CampaignBO being Serializable. Changes made to
     * the inherited fields after construction are not parcelled, because reading restores them
     * from campaignBO again.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(campaignBO)
    }
}
