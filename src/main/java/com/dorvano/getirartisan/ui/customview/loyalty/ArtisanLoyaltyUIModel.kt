/*
 * Maps loyalty data from two business sources, campaign records and dashboard items, into one flat
 * display model for the loyalty progress view. Each factory in the companion object fills every
 * field, replacing nulls with empty strings, zero or fixed defaults, so the view gets no nullable
 * input. Campaigns carry a type string that parseType maps, while dashboard items carry a type
 * number that fromTypeNumber maps, and both fall back to COUNT for unknown values. The score text
 * is built as current/maximum from the same integer values that feed the progress fields.
 */
package com.dorvano.getirartisan.ui.customview.loyalty

import androidx.annotation.ColorInt
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.LoyaltyProgress
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.commonlibrary.extensions.parseColorOrZero
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO

/**
 * All fields are vals, so showing different data means building a new instance.
 * shouldShowChevronLayout is the only field with a default, and neither factory below sets it, so
 * both produce true.
 */
data class ArtisanLoyaltyUIModel(
    val id: String,
    val type: LoyaltyType,
    val title: String,
    val description: String,
    val progressMessage: String,
    val thumbnailUrl: String,
    val progressMaxValue: ProgressValue,
    val progressCurrentValue: ProgressValue,
    val progressStartValue: ProgressValue,
    val progressScoreText: String,
    val isGained: Boolean,
    val date: String,
    val progress: List<LoyaltyProgress>,
    @ColorInt val progressFillColor: Int,
    @ColorInt val progressEmptyColor: Int,
    val shouldShowChevronLayout: Boolean = true,
    val giftImageText: String,
) {
    companion object {
        /**
         * Builds one model per campaign in input order, and an empty list yields an empty list.
         * Missing numbers fall back through orZero, except the start value, which is -1 when
         * startIndex is absent. The progress message prefers giftStatusText over
         * progressBottomText. Example: current 3 and maximum 5 give the score text "3/5".
         */
        fun fromCampaigns(campaignInputModel: List<CampaignBO>): List<ArtisanLoyaltyUIModel> {
            // Sized to the input, so adding every campaign needs no regrowth.
            val campaignOutputModel: MutableList<ArtisanLoyaltyUIModel> =
                ArrayList(campaignInputModel.size)
            for (campaignBO in campaignInputModel) {
                // Arguments are positional up to giftImageText, so their order must match the
                // constructor's field order.
                campaignOutputModel.add(
                    ArtisanLoyaltyUIModel(
                        campaignBO.id.orEmpty(),
                        parseType(campaignBO.orderProgress?.type.orEmpty()),
                        campaignBO.title.orEmpty(),
                        campaignBO.description.orEmpty(),
                        campaignBO.giftStatusText ?: campaignBO.progressBottomText.orEmpty(),
                        campaignBO.imageUrl.orEmpty(),

                        ProgressValue(
                            campaignBO.orderProgress?.progressMaximumValue?.toInt().orZero(),
                            campaignBO.orderProgress?.progressMaximumValueText.orEmpty(),
                        ),

                        ProgressValue(
                            campaignBO.orderProgress?.progressCurrentValue?.toInt().orZero(),
                            campaignBO.orderProgress?.progressCurrentValueText.orEmpty(),
                        ),

                        ProgressValue(
                            campaignBO.orderProgress?.startIndex?.toInt() ?: -1,
                            campaignBO.orderProgress?.startText.orEmpty(),
                        ),

                        "${campaignBO.orderProgress?.progressCurrentValue?.toInt().orZero()}/${campaignBO.orderProgress?.progressMaximumValue?.toInt().orZero()}",

                        campaignBO.gained,
                        getDateRangeText(campaignBO),
                        campaignBO.orderProgress?.processes ?: emptyList(),

                        campaignBO.progressFillColor?.parseColorOrZero().orZero(),
                        campaignBO.progressEmptyColor?.parseColorOrZero().orZero(),
                        giftImageText = campaignBO.giftImageText.orEmpty()
                    )
                )
            }
            return campaignOutputModel
        }

        /**
         * Builds a model from a dashboard entry: the thumbnail comes from the outer item's iconURL
         * and every other field from its first inner item.
         */
        fun fromDashboardItem(dashboardItemBO: ArtisanDashboardItemBO): ArtisanLoyaltyUIModel {
            // Only index 0 is read, and an empty innerItems list throws an index out of bounds
            // exception here.
            val dashboardInnerItemBO = dashboardItemBO.innerItems[0]
            // The start is fixed at 0 with the text "0 TL", so with actual 150 and expected 300
            // the score text is "150/300" and the labels read "150 TL" and "300 TL". isGained is
            // true whenever a reward object is present, whatever the progress numbers say.
            return ArtisanLoyaltyUIModel(
                id = dashboardInnerItemBO.id.orEmpty(),
                type = fromTypeNumber(dashboardInnerItemBO.typeNumber.orZero()),
                title = dashboardInnerItemBO.title.orEmpty(),
                description = dashboardInnerItemBO.subTitle.orEmpty(),
                progressMessage = dashboardInnerItemBO.progressMessage.orEmpty(),
                thumbnailUrl = dashboardItemBO.iconURL.orEmpty(),
                progressMaxValue = ProgressValue(
                    value = dashboardInnerItemBO.progressBar?.expected.orZero(),
                    valueText = "${dashboardInnerItemBO.progressBar?.expected} TL"
                ),
                progressCurrentValue = ProgressValue(
                    value = dashboardInnerItemBO.progressBar?.actual.orZero(),
                    valueText = "${dashboardInnerItemBO.progressBar?.actual} TL",
                ),
                progressStartValue = ProgressValue(0, "0 TL"),
                progressScoreText = "${dashboardInnerItemBO.progressBar?.actual.orZero()}/${dashboardInnerItemBO.progressBar?.expected.orZero()}",
                isGained = dashboardInnerItemBO.reward != null,
                date = dashboardInnerItemBO.date.orEmpty(),
                progress = dashboardInnerItemBO.processesIcons.orEmpty(),
                progressFillColor = dashboardInnerItemBO.progressFillColor?.parseColorOrZero()
                    .orZero(),
                progressEmptyColor = dashboardInnerItemBO.progressEmptyColor?.parseColorOrZero()
                    .orZero(),
                giftImageText = dashboardInnerItemBO.giftImageText.orEmpty(),
            )
        }

        /**
         * Maps the dashboard type code: 1 gives COUNT, 2 gives AMOUNT, 3 gives NONE, and any other
         * code, including 0 from a missing number, gives COUNT.
         */
        fun fromTypeNumber(type: Int): LoyaltyType {
            return when (type) {
                1 -> LoyaltyType.COUNT
                2 -> LoyaltyType.AMOUNT
                3 -> LoyaltyType.NONE
                else -> LoyaltyType.COUNT
            }
        }

        /**
         * Builds the date line. When both ends exist it joins them as "A - B". Otherwise it falls
         * back to the start date, then the end date, then progressDateText, and a null result
         * becomes an empty string.
         */
        fun getDateRangeText(campaignBO: CampaignBO): String {
            return if (campaignBO.startDate.hasText() && campaignBO.endDate.isPresent()) {
                "${campaignBO.startDate} - ${campaignBO.endDate}"
            } else {
                when {
                    campaignBO.startDate.hasText() -> campaignBO.startDate
                    campaignBO.endDate.hasText() -> campaignBO.endDate
                    else -> campaignBO.progressDateText
                }
            }.orEmpty()
        }

        /**
         * Matches the campaign type string exactly and case-sensitively: only "COUNT" and "AMOUNT"
         * are recognised and anything else falls back to COUNT, so campaigns never produce NONE.
         */
        fun parseType(type: String): LoyaltyType {
            return when (type) {
                "COUNT" -> LoyaltyType.COUNT
                "AMOUNT" -> LoyaltyType.AMOUNT
                else -> LoyaltyType.COUNT
            }
        }
    }
}
