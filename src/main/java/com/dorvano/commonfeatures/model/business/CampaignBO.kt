/*
 * Holds one campaign's promo, button and loyalty display data as a mutable Parcelable model.
 * Parcelize builds the parcel code from the constructor properties. The display helpers turn a
 * caller's displayAs code, or the stored displayType and progressStyle, into the text, icon URL,
 * detail type or progress style to show. isDifferent compares a chosen subset of fields to decide
 * whether a new copy of a campaign changes anything shown.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import com.dorvano.common.util.Enums
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Parcelize writes only the primary constructor properties. Because promoEventFields is marked
 * RawValue, it goes through Parcel.writeValue, so it must hold a type Parcel supports at runtime
 * or parceling throws.
 */
@Parcelize
open class CampaignBO(
    var id: String? = null,
    var title: String? = null,
    var description: String? = "",
    var picURL: String? = null,
    var thumbnailURL: String? = null,
    var promoContentURL: String? = null,
    var shouldUseWebView: Boolean = false,
    var promoContentHTML: String? = null,
    var items: ArrayList<String>? = null,
    var promoPageTitle: String? = null,
    var promoContentSectionTitle: String? = null,
    var promoType: String? = null,
    var promoCode: String? = null,
    var discountAmount: Double? = null,
    var maxItemCount: Int = 0,
    var promoBodyContentHTML: String? = null,
    val promoEventFields: @RawValue Any? = null,
    var text: String? = "",
    var isApplied: Boolean = false,
    var buttonType: Int = 0,
    var buttonStyle: CampaignButtonStyle? = null,
    var button: DeeplinkActionButtonBO? = null,
    var shareButtons: ArrayList<ShareButtonBO>? = null,
    var isSelected: Boolean = false,
    var isEligible: Boolean = false,
    var conditions: List<String>? = null,
    var listActionButton: DeeplinkActionButtonBO? = null,
    var displayType: Int = 0,

    /* Campaign Loyalty Fields */
    var accessibilityLabel: String? = null,
    var loyaltyName: String? = null,
    var loyaltyListName: String? = null,
    var shortDesc: String? = null,
    var longDesc: String? = null,
    var loyaltyIconUrl: String? = null,
    var loyaltyListImageUrl: String? = null,
    var loyaltyDetailImageUrl: String? = null,
    var loyaltyGetirImageUrl: String? = null,
    var loyaltyDetailIconUrl: String? = null,
    var loyaltyBgColor: String? = null,
    var progressIconUrl: String? = null,
    var progressFillColor: String? = null,
    var progressEmptyColor: String? = null,
    var progressDateText: String? = null,
    var progressBottomText: String? = null,
    var progressStyle: Int = 0,
    var progressMaxValue: String? = null,
    var progressCurrentValue: String? = null,
    var progressScoreText: String? = null,
    var virtualStampPositions: Array<Int> = arrayOf(),
    var loyaltyContentHTML: String? = null,
    var dataList: ArrayList<CampaignBO>? = null,
    var viewType: Int = 0,
    var loyaltyHistory: LoyaltyHistory? = null,
    var progressIconHorizontalPadding: Int? = null,
    var progress: List<LoyaltyProgress>? = emptyList(),
    var chevronButton: ChevronButton? = null,
    val orderProgress: LoyaltyOrderProgressModel? = null,
    val gained: Boolean = false,
    val imageUrl: String? = null,
    val giftStatusText: String? = null,
    val giftImageText: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val categoryGroups: List<String>? = null,
    val filterByStock: Boolean? = null,
    val categories: List<PromoDetailCategory>? = emptyList(),
    val outOfPromoProductIds: ArrayList<String>? = null,
    var star: StarDetail? = null,
    var shouldAnimate: Boolean? = false
) : Parcelable {
    // Nested parcelable holder for button colors, corner radius and stroke; every field is
    // nullable.
    @Parcelize
    data class CampaignButtonStyle(
        val textColor: String?,
        val backgroundColor: String?,
        val cornerRadius: Float?,
        val strokeColor: String?,
        val strokeWidth: Int?
    ) : Parcelable

    // Takes an Int, so it is a separate overload next to the generated longDesc getter. Mode 1
    // gives an empty string rather than null, modes 2 to 6 reuse shortDesc, and any other value,
    // for example 0 or 7, gives longDesc.
    fun getLongDesc(displayAs: Int): String? {
        return when (displayAs) {
            1 -> ""
            2, 3, 4, 5, 6 -> shortDesc
            else -> longDesc
        }
    }

    // Also an overload beside the generated shortDesc getter. Mode 2 alone uses loyaltyListName,
    // modes 1 and 3 to 6 use loyaltyName, and any other value falls back to shortDesc. Either
    // chosen field may be null.
    fun getShortDesc(displayAs: Int): String? {
        return when (displayAs) {
            1, 3, 4, 5, 6 -> loyaltyName
            2 -> loyaltyListName
            else -> shortDesc
        }
    }

    // Only displayType 10 maps to 4. Every other value, including the default 0, maps to 5.
    fun getDisplayTypeForDetail(): Int {
        return if (displayType == 10) {
            4
        } else {
            5
        }
    }

    // Mode 1 hides the icon by returning null. Any other mode returns loyaltyIconUrl, which may
    // itself be null.
    fun getIconUrl(displayAs: Int): String? {
        return if (displayAs == 1) null else this.loyaltyIconUrl
    }

    // Matches progressStyle against each enum's type code, and the first match wins. An unknown
    // code, such as one from newer data, falls back to TYPE_LINE instead of failing.
    fun getStyle(): Enums.ProgressStyle {
        return when (progressStyle) {
            Enums.ProgressStyle.TYPE_LINE.type -> Enums.ProgressStyle.TYPE_LINE
            Enums.ProgressStyle.TYPE_DASH.type -> Enums.ProgressStyle.TYPE_DASH
            else -> Enums.ProgressStyle.TYPE_LINE
        }
    }

    // Returns true as soon as any compared field differs; fields left out, such as items,
    // isSelected or progress, never count. promoType, promoCode and discountAmount count only when
    // this object's value is non-null. So if this.promoCode is null and campaign.promoCode is "A",
    // they are not treated as different, but with the two swapped they are. loyaltyHistory and
    // button are compared with their own equals.
    fun isDifferent(campaign: CampaignBO): Boolean {
        return  promoContentURL != campaign.promoContentURL ||
                description != campaign.description ||
                title != campaign.title ||
                picURL != campaign.picURL ||
                promoContentSectionTitle != campaign.promoContentSectionTitle ||
                loyaltyIconUrl != campaign.loyaltyIconUrl ||
                loyaltyContentHTML != campaign.loyaltyContentHTML ||
                text != campaign.text ||
                (promoType != null && promoType != campaign.promoType) ||
                (promoCode != null && promoCode != campaign.promoCode) ||
                (discountAmount != null && discountAmount != campaign.discountAmount) ||
                maxItemCount != campaign.maxItemCount ||
                isApplied != campaign.isApplied ||
                loyaltyHistory != campaign.loyaltyHistory ||
                isEligible != campaign.isEligible ||
                button != campaign.button
    }
}
