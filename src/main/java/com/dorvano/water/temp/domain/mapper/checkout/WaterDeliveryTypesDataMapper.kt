/*
 * Maps the delivery types payload to a UI model holding an optional title, the list of mapped
 * delivery options and the selected type code.
 */
package com.dorvano.water.temp.domain.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.checkout.DeliveryTypesData
import com.dorvano.water.temp.domain.model.checkout.DeliveryTypesUIModel
import javax.inject.Inject

class WaterDeliveryTypesDataMapper @Inject constructor(
        private val deliveryOptionsDataMapper: WaterDeliveryOptionsDataMapper
) : UIMapper<DeliveryTypesData, DeliveryTypesUIModel> {

    override fun mapToUIModel(responseModel: DeliveryTypesData?): DeliveryTypesUIModel {
        val title = responseModel?.title
        // Uses map rather than mapNotNull, since the option mapper never returns null: every input
        // entry yields one option, in the same order.
        val deliveryOptions = responseModel?.deliveryOptions?.map {
            deliveryOptionsDataMapper.mapToUIModel(it)
        }.orEmpty()
        // -1 stands for no selected type when the value or the whole payload is missing.
        val selectedDeliveryType = responseModel?.selectedDeliveryType ?: -1

        return DeliveryTypesUIModel(title, deliveryOptions, selectedDeliveryType)
    }
}
