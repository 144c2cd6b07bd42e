/*
 * Builds a non-null UI model for one delivery option from a nullable payload. Scalar fields get
 * defaults, and each of the six nested delivery fields goes through the injected field mapper,
 * which returns null for absent ones.
 */
package com.dorvano.water.temp.domain.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.checkout.DeliveryOptions
import com.dorvano.water.temp.domain.model.checkout.DeliveryOptionsUIModel
import javax.inject.Inject

class WaterDeliveryOptionsDataMapper @Inject constructor(
        private val deliveryFieldDataMapper: WaterDeliveryFieldDataMapper
) : UIMapper<DeliveryOptions, DeliveryOptionsUIModel> {

    override fun mapToUIModel(responseModel: DeliveryOptions?): DeliveryOptionsUIModel {
        // -1 marks a missing type, the same value the types mapper uses when no selected type is
        // given.
        val type = responseModel?.type ?: -1
        // Both flags default to false, so an option with no data is treated as neither selected
        // nor selectable.
        val isSelected = responseModel?.isSelected ?: false
        val isSelectable = responseModel?.isSelectable ?: false
        val deliveryTimeText = responseModel?.deliveryTimeText.orEmpty()
        // Each nested field is mapped on its own, so any of them may be null in the result when
        // the response leaves it out.
        val minBasketSize = deliveryFieldDataMapper.mapToUIModel(responseModel?.minBasketSize)
        val deliveryType = deliveryFieldDataMapper.mapToUIModel(responseModel?.deliveryType)
        val estimatedDeliveryDuration = deliveryFieldDataMapper.mapToUIModel(responseModel?.estimatedDeliveryDuration)
        val discountAmount = deliveryFieldDataMapper.mapToUIModel(responseModel?.discountAmount)
        val deliveryFee = deliveryFieldDataMapper.mapToUIModel(responseModel?.deliveryFee)
        val deliveryDisabled = deliveryFieldDataMapper.mapToUIModel(responseModel?.deliveryDisabled)

        return DeliveryOptionsUIModel(
                type, isSelected, isSelectable, deliveryTimeText,
                minBasketSize, deliveryType, estimatedDeliveryDuration,
                discountAmount, deliveryFee, deliveryDisabled
        )
    }
}
