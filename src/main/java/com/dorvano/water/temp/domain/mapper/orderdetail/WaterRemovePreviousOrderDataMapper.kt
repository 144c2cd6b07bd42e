/*
 * Carries the id from a remove-previous-order response into its UI model.
 */
package com.dorvano.water.temp.domain.mapper.orderdetail

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.orderdetail.RemovePreviousOrderData
import com.dorvano.water.temp.domain.model.orderdetail.RemovePreviousOrderUIModel
import javax.inject.Inject

class WaterRemovePreviousOrderDataMapper @Inject constructor() : UIMapper<RemovePreviousOrderData?, RemovePreviousOrderUIModel> {

    override fun mapToUIModel(responseModel: RemovePreviousOrderData?): RemovePreviousOrderUIModel {
        // Always returns a model; id stays null when the response or its id is null.
        return RemovePreviousOrderUIModel(
            id = responseModel?.id
        )
    }
}
