/*
 * Describes the JSON body of a virtual stamp popup response, read by Gson through the
 * SerializedName keys. A wrapper holds a data object whose list carries each popup with its text,
 * images, buttons, stamp progress, brand styling and analytics counts. Every nested field is
 * nullable, so consumers must handle absent keys.
 */
package com.dorvano.getirfood.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonfeatures.model.business.ButtonBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.google.gson.annotations.SerializedName

/**
 * Gson fills data by reflection, so a body without this key can still leave it null at runtime
 * despite the non-null type.
 */
data class VirtualStampDialogResponse(
    @SerializedName("data") val data: VirtualStampDialogData
) : BaseResponseModel() {

    /**
     * The list is null when the key is missing, which is distinct from an empty list.
     */
    data class VirtualStampDialogData(
        @SerializedName("virtualStampPopups") val virtualStampPopups: List<VirtualStampDialog>?
    )

    data class VirtualStampDialog(
        @SerializedName("loyaltyCardId") val loyaltyCardId: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("message") val message: String?,
        @SerializedName("iconUrl") val iconUrl: String?,
        @SerializedName("animationUrl") val animationUrl: String?,
        @SerializedName("negativeButtonText") val negativeButtonText: String?,
        @SerializedName("positiveButton") val positiveButton: ButtonBO?,
        @SerializedName("progress") val progress: VirtualStampProgress?,
        @SerializedName("brand") val brand: VirtualStampBrand?,
        @SerializedName("loyaltyDetails") val loyaltyDetails: CampaignBO?,
        @SerializedName("analytics") val analytics: VirtualStampAnalytics?
    )

    /**
     * Colors stay unparsed strings here, left for the consumer to convert.
     */
    data class VirtualStampProgress(
        @SerializedName("giftStampIndex") val giftStampIndex: Int?,
        @SerializedName("current") val current: Int?,
        @SerializedName("total") val total: Int?,
        @SerializedName("progressFillColor") val progressFillColor: String?,
        @SerializedName("progressEmptyColor") val progressEmptyColor: String?
    )

    data class VirtualStampBrand(
        @SerializedName("name") val name: String?,
        @SerializedName("textHighlightColor") val textHighlightColor: String?,
        @SerializedName("logoImageUrl") val logoImageUrl: String?,
        @SerializedName("backgroundImageUrl") val backgroundImageUrl: String?
    )

    /**
     * The three counts come straight from the server; none is computed from the others here.
     */
    data class VirtualStampAnalytics(
        @SerializedName("givenStampCount") val givenStampCount: Int?,
        @SerializedName("previousStampCount") val previousStampCount: Int?,
        @SerializedName("afterStampCount") val afterStampCount: Int?
    )

}
