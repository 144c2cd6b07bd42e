/*
 * Holds the parcelable response for the referral promo request. An optional Data wraps an optional
 * ReferralPromo, and every field is nullable, so missing keys leave nulls rather than failing. It
 * extends BaseResponseModel.
 */
package com.dorvano.market.api.model

import android.os.Parcelable
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.market.domain.model.business.ReferralPromoDataBO
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetReferralPromoResponseModel(
    val data: Data?

) : BaseResponseModel(), Parcelable {
    /**
     * Data maps the JSON key "referral-promo", whose hyphen can't appear in a Kotlin property
     * name.
     */
    @Parcelize
    data class Data(
        @SerializedName("referral-promo")
        val referralPromo: ReferralPromo?

    ) : Parcelable

    /**
     * referralData holds the counts that referralPromoResponseToDTO flattens into separate
     * ReferralPromoBO fields.
     */
    @Parcelize
    data class ReferralPromo(
        val imageUrl: String?,
        val title: String?,
        val description: String?,
        val code: String?,
        val shareUrl: String?,
        val messageText: String?,
        val termsUrl: String?,
        val referralTitle: String?,
        val referralStatus: String?,
        val referralDetails: String?,
        val referralData: ReferralPromoDataBO?
    ) : Parcelable
}
