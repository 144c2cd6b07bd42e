/*
 * Wraps an order-cancel-reason response for the UI. Its data goes through
 * WaterOrderCancelReasonDataMapper, and a prompt is built from the whole response. A null response
 * gives null rather than an empty model.
 */
package com.dorvano.water.temp.domain.mapper.track

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.common.network.toPromptModel
import com.dorvano.water.core.data.model.response.track.WaterOrderCancelReasonResponse
import com.dorvano.water.temp.domain.model.track.WaterOrderCancelReasonResponseUIModel
import javax.inject.Inject

class WaterOrderCancelReasonResponseDataMapper @Inject constructor(
    private val orderCancelReasonDataMapper: WaterOrderCancelReasonDataMapper
) : UIMapper<WaterOrderCancelReasonResponse?, WaterOrderCancelReasonResponseUIModel?> {

    /**
     * The result type is nullable, unlike the track mappers that return a default model. Callers
     * must handle null here.
     */
    override fun mapToUIModel(responseModel: WaterOrderCancelReasonResponse?): WaterOrderCancelReasonResponseUIModel? =
        if (responseModel != null) {
            // Both parts come from the same non-null response, so the prompt and the reasons
            // always belong together.
            WaterOrderCancelReasonResponseUIModel(
                cancelReasonUIModel = orderCancelReasonDataMapper.mapToUIModel(responseModel.data),
                promptModel = responseModel.toPromptModel()
            )
        } else null
}
