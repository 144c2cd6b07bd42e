/*
 * Maps optional scheduled-order options into a fully populated UI model. Missing strings become
 * empty, missing flags become false, and each day section is converted by the injected day-section
 * mapper.
 */
package com.dorvano.water.temp.domain.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.checkout.ScheduledOrderOptions
import com.dorvano.water.temp.domain.model.checkout.ScheduledOrderOptionsUIModel
import com.dorvano.water.temp.domain.model.checkout.ScheduledType
import javax.inject.Inject

class WaterScheduledOrderOptionsDataMapper @Inject constructor(
    private val waterScheduledDaySectionDataMapper: WaterScheduledDaySectionDataMapper,
) : UIMapper<ScheduledOrderOptions?, ScheduledOrderOptionsUIModel?> {

    /**
     * The return type is narrowed to non-null, so a null input still yields a model with defaults
     * and with the type that ScheduledType.getType gives for null.
     */
    override fun mapToUIModel(responseModel: ScheduledOrderOptions?): ScheduledOrderOptionsUIModel {
        return ScheduledOrderOptionsUIModel(
            estimatedDeliveryDuration = responseModel?.estimatedDeliveryDuration.orEmpty(),
            type = ScheduledType.getType(responseModel?.type),
            text = responseModel?.text.orEmpty(),
            isAvailable = responseModel?.isAvailable ?: false,
            isSelected = responseModel?.isSelected ?: false,
            daySections = responseModel?.daySections?.map(waterScheduledDaySectionDataMapper::mapToUIModel)
                .orEmpty(),
            triggerOption = true
        )
    }
}
