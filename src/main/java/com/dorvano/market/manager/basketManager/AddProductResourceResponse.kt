/*
 * Asks the basket repository to raise a product's count for the given request and returns the
 * wrapped network response as it comes back.
 */
package com.dorvano.market.manager.basketManager

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.basket.request.IncreaseProductRequest
import com.dorvano.core.domain.model.basket.response.UpdateBasketProductResponse

private suspend fun MarketBasketManager.addProductResourceResponse(
    request: IncreaseProductRequest
): Resource<BaseResponse<UpdateBasketProductResponse>> =
    basketRepository.increaseProductCount(request)
