/*
 * Maps a loyalty detail response into the UI model for a reward's detail view, returning null when
 * the response or its reward is missing. mapToUIModel is the only public entry point. It copies
 * the reward's own fields and calls three helpers. createLoyaltyUIModel runs twice, once for the
 * order progress block and once for the merchant-type progress block, with the same reward-level
 * gain flag, colors, gift texts and date range. formatDateRange builds the date text and
 * mapOrderDetails converts the order list. The class keeps no state, so calls need no particular
 * order.
 */
package com.dorvano.getirartisan.feature.loyalty.domain.mapper

import com.dorvano.commonfeatures.model.business.LoyaltyOrderProgressModel
import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.commonlibrary.extensions.parseColorOrZero
import com.dorvano.getirartisan.domain.model.uimodel.loyalty.LoyaltyDetailUIModel
import com.dorvano.getirartisan.domain.model.uimodel.loyalty.LoyaltyOrderDetailUIModel
import com.dorvano.getirartisan.ui.customview.loyalty.ArtisanLoyaltyUIModel
import com.dorvano.getirartisan.ui.customview.loyalty.ProgressValue
import com.dorvano.local.common.model.response.LoyaltyDetailResponseModel
import com.dorvano.local.common.model.response.LoyaltyOrderDetailResponseModel

import javax.inject.Inject

class LoyaltyDetailMapper @Inject constructor() :
    UIMapper<LoyaltyDetailResponseModel, LoyaltyDetailUIModel> {

    /**
     * Builds one progress card from a progress block plus values taken from the reward. The id is
     * the block's hashCode as text, or empty when the block is null, so it does not come from the
     * server. Title and thumbnail are always empty and the chevron is always hidden. The score
     * text reuses the same toInt values as the max and current progress, so a current of 3 and a
     * max of 10 show as "3/10". Color strings arrive unparsed and are converted here.
     */
    private fun createLoyaltyUIModel(
        input: LoyaltyOrderProgressModel?,
        isGained: Boolean?,
        date: String?,
        progressFillColor: String?,
        progressEmptyColor: String?,
        giftStatusText: String?,
        giftImageText: String?
    ): ArtisanLoyaltyUIModel {
        return ArtisanLoyaltyUIModel(
            id = input?.hashCode()?.toString().orEmpty(),
            type = ArtisanLoyaltyUIModel.parseType(input?.type.orEmpty()),
            title = "",
            description = input?.conditionText.orEmpty(),
            progressMessage = giftStatusText.orEmpty(),
            thumbnailUrl = "",
            progressMaxValue = ProgressValue(
                input?.progressMaximumValue?.toInt().orZero(),
                input?.progressMaximumValueText.orEmpty()
            ),
            progressCurrentValue = ProgressValue(
                input?.progressCurrentValue?.toInt().orZero(),
                input?.progressCurrentValueText.orEmpty()
            ),
            // -1 when there is no start index
            progressStartValue = ProgressValue(
                input?.startIndex?.toInt() ?: -1,
                input?.startText.orEmpty()
            ),
            progressScoreText = "${input?.progressCurrentValue?.toInt().orZero()}/${
                input?.progressMaximumValue?.toInt().orZero()
            }",
            isGained = isGained ?: false,
            date = date.orEmpty(),
            progress = input?.processes.orEmpty(),
            progressFillColor = progressFillColor?.parseColorOrZero().orZero(),
            progressEmptyColor = progressEmptyColor?.parseColorOrZero().orZero(),
            shouldShowChevronLayout = false,
            giftImageText = giftImageText.orEmpty(),
        )
    }

    /**
     * Gives the date text shown on the cards and the detail. An empty start hides the whole range
     * even when an end exists: ("A", "") gives "A", ("", "B") gives "" and ("A", "B") gives "A -
     * B".
     */
    private fun formatDateRange(startDate: String, endDate: String): String {
        return when {
            startDate.isEmpty() -> ""
            endDate.isEmpty() -> startDate
            else -> "$startDate - $endDate"
        }
    }

    /**
     * A null list becomes an empty list, and the orders keep their order. Missing text fields
     * become empty strings.
     */
    private fun mapOrderDetails(orderDetails: List<LoyaltyOrderDetailResponseModel>?): List<LoyaltyOrderDetailUIModel> {
        return orderDetails?.map { order ->
            LoyaltyOrderDetailUIModel(
                id = order.id.orEmpty(),
                date = order.orderCreateTime.orEmpty(),
                shopName = order.shopName.orEmpty(),
                merchantTypeName = order.merchantTypeName.orEmpty(),
                totalAmount = order.totalAmount.orZero(),
                totalAmountText = order.totalAmountText.orEmpty()
            )
        } ?: emptyList()
    }

    override fun mapToUIModel(responseModel: LoyaltyDetailResponseModel?): LoyaltyDetailUIModel? {
        // Without a reward there is nothing to show, so a null response or a null reward both
        // yield null rather than a model full of defaults.
        val reward = responseModel?.reward ?: return null

        // The date range is computed three times from the same start and end, so all three values
        // match. Colors are kept here as raw strings, while the two progress models hold the
        // parsed values. The button is passed on unchanged.
        return LoyaltyDetailUIModel(
            id = reward.id.orEmpty(),
            title = reward.title.orEmpty(),
            description = reward.description.orEmpty(),
            imageUrl = reward.imageUrl.orEmpty(),
            orderProgress = createLoyaltyUIModel(
                reward.orderProgress,
                reward.isGained,
                formatDateRange(reward.startDate.orEmpty(), reward.endDate.orEmpty()),
                reward.progressFillColor,
                reward.progressEmptyColor,
                reward.giftStatusText,
                reward.giftImageText
            ),
            merchantTypeProgress = createLoyaltyUIModel(
                reward.merchantTypeProgress,
                reward.isGained,
                formatDateRange(reward.startDate.orEmpty(), reward.endDate.orEmpty()),
                reward.progressFillColor,
                reward.progressEmptyColor,
                reward.giftStatusText,
                reward.giftImageText
            ),
            isGained = reward.isGained ?: false,
            progressEmptyColor = reward.progressEmptyColor.orEmpty(),
            progressFillColor = reward.progressFillColor.orEmpty(),
            contentSectionTitle = reward.contentSectionTitle.orEmpty(),
            contentHtml = reward.contentHtml.orEmpty(),
            date = formatDateRange(reward.startDate.orEmpty(), reward.endDate.orEmpty()),
            orderDetails = mapOrderDetails(reward.orderDetails),
            actionButton = reward.button
        )
    }
}
