/*
 * Builds the previous-orders UI model by passing each order in the response through the injected
 * item mapper, so all per-order formatting happens there.
 */
package com.dorvano.water.temp.domain.mapper.previousorder

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.previousorder.PreviousOrdersData
import com.dorvano.water.temp.domain.model.previousorder.PreviousOrderUIModel
import javax.inject.Inject

class WaterPreviousOrderDataMapper @Inject constructor(
    private val itemDataMapper: WaterPreviousOrderItemDataMapper
) : UIMapper<PreviousOrdersData, PreviousOrderUIModel> {

    override fun mapToUIModel(responseModel: PreviousOrdersData?): PreviousOrderUIModel {
        // A null response or a null order list gives a model with an empty list, not null.
        return PreviousOrderUIModel(responseModel?.orders.orEmpty().map {
            itemDataMapper.mapToUIModel(it)
        })
    }
}
