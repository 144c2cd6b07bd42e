/*
 * Wraps a delivery types response into a UI model pairing the mapped types data with a prompt
 * model derived from the response by toPromptModel.
 */
package com.dorvano.water.temp.domain.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.common.network.toPromptModel
import com.dorvano.water.core.data.model.response.checkout.WaterDeliveryTypesResponse
import com.dorvano.water.temp.domain.model.checkout.DeliveryTypesResponseUIModel
import javax.inject.Inject

class WaterDeliveryTypesResponseDataMapper @Inject constructor(
        private val waterDeliveryTypesDataMapper: WaterDeliveryTypesDataMapper
) : UIMapper<WaterDeliveryTypesResponse, DeliveryTypesResponseUIModel> {

    /**
     * A null response yields null; a response with null data still produces a model with no
     * options, a null title and selected type -1.
     */
    override fun mapToUIModel(responseModel: WaterDeliveryTypesResponse?): DeliveryTypesResponseUIModel? {
        return responseModel?.let {
            DeliveryTypesResponseUIModel(
                    waterDeliveryTypesDataMapper.mapToUIModel(it.data),
                    it.toPromptModel()
            )
        }
    }
}
