/*
 * Maps the scheduled order block to its UI model and converts each option through the options
 * mapper. That mapper in turn maps day and then time sections, so nested scheduling data flows
 * downward through this chain.
 */
package com.dorvano.water.temp.domain.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.commonlibrary.extensions.orFalse
import com.dorvano.water.core.data.model.checkout.ScheduledOrder
import com.dorvano.water.temp.domain.model.checkout.ScheduledOrderUIModel
import javax.inject.Inject

class WaterScheduledOrderDataMapper @Inject constructor(
    private val scheduledOrderOptionsDataMapper: WaterScheduledOrderOptionsDataMapper
) : UIMapper<ScheduledOrder?, ScheduledOrderUIModel?> {

    override fun mapToUIModel(responseModel: ScheduledOrder?): ScheduledOrderUIModel {
        // Every field gets a non-null default, so a null order yields empty texts, isVendorOpen
        // false and no options.
        return ScheduledOrderUIModel(
            title = responseModel?.title.orEmpty(),
            description = responseModel?.description.orEmpty(),
            isVendorOpen = responseModel?.isVendorOpen.orFalse(),
            options = responseModel?.options?.map { scheduledOrderOptionsDataMapper.mapToUIModel(it) }
                .orEmpty()
        )
    }
}
