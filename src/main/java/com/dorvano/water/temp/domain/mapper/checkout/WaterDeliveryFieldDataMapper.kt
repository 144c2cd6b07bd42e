/*
 * Copies one delivery field's text, title, value and icon into a UI model as they are, only
 * defaulting the isStruck flag.
 */
package com.dorvano.water.temp.domain.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.checkout.DeliveryField
import com.dorvano.water.temp.domain.model.checkout.DeliveryFieldUIModel
import javax.inject.Inject

class WaterDeliveryFieldDataMapper @Inject constructor(
) : UIMapper<DeliveryField, DeliveryFieldUIModel> {

    /**
     * Null input gives null, which the delivery options mapper stores as-is for that field; a
     * missing isStruck becomes false.
     */
    override fun mapToUIModel(responseModel: DeliveryField?): DeliveryFieldUIModel? {
        return responseModel?.let {
            DeliveryFieldUIModel(
                    it.text,
                    it.title,
                    it.value,
                    it.icon,
                    it.isStruck ?: false
            )
        }
    }
}
