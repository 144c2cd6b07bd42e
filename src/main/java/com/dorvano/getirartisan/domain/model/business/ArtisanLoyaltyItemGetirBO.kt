/*
 * Wraps a CampaignBO so it can be parcelled while also acting as a CampaignBO itself. The init
 * block copies the wrapped campaign's listed properties onto this instance's inherited ones, so
 * both hold the same values once construction ends. Parcelling writes only the wrapped campaignBO
 * through Java serialization. CREATOR rebuilds the object by passing the deserialized campaign
 * back into the constructor, which runs the copy again.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.domain.model.business.CampaignBO
import com.google.gson.annotations.SerializedName

data class ArtisanLoyaltyItemGetirBO(@SerializedName("campaignBO") val campaignBO: CampaignBO) : CampaignBO(), Parcelable{

    /**
     * The copy runs only during construction, which includes every rebuild done by CREATOR, so
     * inherited properties set later are not written to the parcel.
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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtisanLoyaltyItemGetirBO> = object : Parcelable.Creator<ArtisanLoyaltyItemGetirBO> {
            override fun createFromParcel(`in`: Parcel): ArtisanLoyaltyItemGetirBO {
                // writeSerializable accepts only Serializable values, so CampaignBO is
                // Serializable; if the parcel yields null here, the cast to the non-null
                // CampaignBO type throws.
                return ArtisanLoyaltyItemGetirBO(`in`.readSerializable() as CampaignBO)
            }

            override fun newArray(size: Int): Array<ArtisanLoyaltyItemGetirBO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The inherited copies are not written, because the constructor rebuilds them from this
        // one value on read.
        out.writeSerializable(campaignBO)
    }
}
