/*
 * Asks the basket repository to lower a product's count for the given request, reusing the
 * increase request type, and returns the response unchanged.
 */
package com.dorvano.market.manager.basketManager

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.basket.request.IncreaseProductRequest
import com.dorvano.core.domain.model.basket.response.UpdateBasketProductResponse

private suspend fun MarketBasketManager.removeProductResourceResponse(
    request: IncreaseProductRequest
): Resource<BaseResponse<UpdateBasketProductResponse>> = basketRepository.decreaseProductCount(request)
