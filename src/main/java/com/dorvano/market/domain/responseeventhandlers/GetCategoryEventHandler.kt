/*
 * Maps a category-products Resource to a GetCategoryEvent. It emits Loaded only for a Success
 * whose result prompt code is 0, and Idle in every other case.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonlibrary.Resource
import com.dorvano.market.api.model.GetCategoryProductsResponseModel
import com.dorvano.market.api.util.ResponseModelMapper
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toPromptModel
import com.dorvano.market.domain.model.event.GetCategoryEvent
import javax.inject.Inject

class GetCategoryEventHandler @Inject constructor() :
    MarketResponseEventHandler<Resource<GetCategoryProductsResponseModel>, GetCategoryEvent>() {

    override suspend fun invoke(resource: Resource<GetCategoryProductsResponseModel>): GetCategoryEvent =
        if (resource is Resource.Success) {
            if (resource.data.result.toPromptModel().code == 0) {
                // The response is mapped only after the code check passes, and the mapped
                // category, filters, filter tooltip and filter page config become the Loaded
                // fields.
                val dto = ResponseModelMapper.mapCategoryProducts(resource.data)
                GetCategoryEvent.Loaded(dto.category, dto.filters, dto.filterTooltip, dto.filterPageConfig)
            } else {
                GetCategoryEvent.Idle
            }
        } else {
            // Loading and Failure both land here, so neither a loading state nor an error code
            // reaches the caller.
            GetCategoryEvent.Idle
        }

}
