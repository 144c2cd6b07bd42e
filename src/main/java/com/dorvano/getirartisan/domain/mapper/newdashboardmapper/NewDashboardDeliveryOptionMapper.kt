/*
 * Assembles a DeliveryOption from a response. It copies the type and selected flag and delegates
 * seven nested parts to injected mappers. Each part is converted independently, so one missing
 * part does not affect the others.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.api.model.DeliveryOptionResponse
import com.dorvano.getirartisan.domain.model.business.DeliveryOption
import javax.inject.Inject

/**
 * All seven mappers arrive by constructor injection. Adding a nested part means adding a mapper
 * here and a matching argument below.
 */
class NewDashboardDeliveryOptionMapper @Inject constructor(private val deliveryTypeMapper: NewDashboardDeliveryTypeMapper,
                                                    private val discountAmountMapper: NewDashboardDiscountAmountMapper,
                                                    private val minBasketSizeMapper: NewDashboardMinBasketSizeMapper,
                                                    private val deliveryEstimationMapper: NewDashboardEstimatedDeliveryDurationMapper,
                                                    private val deliveryFeeMapper: NewDashboardDeliveryFeeMapper,
                                                    private val scheduledDeliveryMapper: NewDashboardScheduledDeliveryMapper,
                                                    private val deliveryDisabledMapper: NewDashboardDeliveryDisabledMapper) : UIMapper<DeliveryOptionResponse?, DeliveryOption?> {

    /**
     * A null response yields null. The shown nested mappers return null for a null part, so those
     * fields end up null instead of raising an error.
     */
    override fun mapToUIModel(responseModel: DeliveryOptionResponse?): DeliveryOption? {
        // Arguments are positional and must follow the DeliveryOption constructor order. Type and
        // isSelected come first, then the seven mapped parts from deliveryType through
        // deliveryDisabled.
        val deliveryOption = responseModel?.let { deliveryOptionResponse ->
            DeliveryOption(
                deliveryOptionResponse.type,
                deliveryOptionResponse.isSelected,
                deliveryTypeMapper.mapToUIModel(deliveryOptionResponse.deliveryType),
                discountAmountMapper.mapToUIModel(deliveryOptionResponse.discountAmount),
                minBasketSizeMapper.mapToUIModel(deliveryOptionResponse.minBasketSize),
                deliveryEstimationMapper.mapToUIModel(deliveryOptionResponse.estimatedDeliveryDuration),
                deliveryFeeMapper.mapToUIModel(deliveryOptionResponse.deliveryFee),
                scheduledDeliveryMapper.mapToUIModel(deliveryOptionResponse.scheduledDelivery),
                deliveryDisabledMapper.mapToUIModel(deliveryOptionResponse.deliveryDisabled)
            )
        }
        return deliveryOption
    }
}
