/*
 * Maps a brand from the data layer to its UI model, or returns null when no brand is given. Most
 * fields are copied as they are, the open and scheduled flags default to false, badges go through
 * the badge mapper, and scheduled info goes through the shared scheduled-info mapper. A separate
 * delivery-info model is built from the same brand.
 */
package com.dorvano.water.temp.domain.mapper.product

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.product.Brand
import com.dorvano.water.temp.domain.model.product.BrandDeliveryInfoUIModel
import com.dorvano.water.temp.domain.model.product.BrandUIModel
import javax.inject.Inject

class WaterBrandDataMapper @Inject constructor(
    private val brandProductBadgeDataMapper: WaterBrandProductBadgeDataMapper,
    private val scheduledInfoMapper: WaterScheduledInfoMapper
) : UIMapper<Brand, BrandUIModel?> {

    override fun mapToUIModel(responseModel: Brand?): BrandUIModel? {
        // Only the duration color is made non-null here. Logo, name, time texts and status text
        // stay nullable, and a null badge list stays null rather than becoming empty.
        return responseModel?.let {
            BrandUIModel(
                responseModel.brandLogoUrl,
                responseModel.brandName,
                responseModel.openClosedTimeText,
                responseModel.deliveryTimeText,
                responseModel.estimatedDeliveryDurationColor.orEmpty(),
                responseModel.id,
                responseModel.status,
                responseModel.isOpen ?: false,
                responseModel.isScheduled ?: false,
                responseModel.statusText,
                responseModel.badges?.map { badge ->
                    brandProductBadgeDataMapper.mapToUIModel(badge)
                },
                mapDeliveryInfo(responseModel),
                scheduledInfoMapper.mapToUIModel(responseModel.scheduledInfo)
            )
        }
    }

    /**
     * Reuses deliveryTimeText and the duration color, so both appear here and in the top-level
     * fields. Every value is made non-null, and the fifth field is always an empty string.
     */
    private fun mapDeliveryInfo(responseModel: Brand): BrandDeliveryInfoUIModel {
        val deliveryInfoUIModel = BrandDeliveryInfoUIModel(
            responseModel.deliveryTypeIconExtended.orEmpty(),
            responseModel.deliveryTimeText.orEmpty(),
            responseModel.deliveryInfoText.orEmpty(),
            responseModel.estimatedDeliveryDurationColor.orEmpty(),
            ""
        )
        return deliveryInfoUIModel
    }
}
