/*
 * Turns one repository call that adds recommended products into events on a flow collector, so it
 * must run inside a flow builder. A Loading event goes out first, then at most one outcome event.
 * A Success resource is judged by its message type: FAILED can still yield products alongside an
 * error message, while SUCCESS needs a non-empty basket. A Failure resource becomes an Error
 * carrying its error message.
 */
package com.dorvano.market.domain.usecase.recommendation

import com.dorvano.market.repository.RecommendationAddProductsRepository
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<com.dorvano.market.domain.model.event.RecommendationAddProductsEvent>.emitAddProducts(
    params: com.dorvano.market.domain.usecase.recommendation.RecommendationAddProductsUseCase.Params,
    repository: RecommendationAddProductsRepository,
) {
    // Loading is emitted before the suspending repository call, so collectors can show progress
    // while the request runs.
    emit(com.dorvano.market.domain.model.event.RecommendationAddProductsEvent.Loading)
    when (
        val result = repository.addRecommendationProducts(
            params.products,
            params.productsInBasket,
            params.otherProducts,
            params.storeId,
            params.clientId,
        )
    ) {
        is com.dorvano.commonlibrary.Resource.Success -> {
            val data = result.data.data
            if (data != null) {
                // A message type matching neither FAILED nor SUCCESS emits nothing further, so
                // collectors see only Loading.
                if (data.messageType == com.dorvano.market.domain.usecase.recommendation.RecommendationAddProductsUseCase.AddProductsMessageType.FAILED.type) {
                    // takeIf turns an empty list into null, so a missing product list and an empty
                    // one both end in Error.
                    val products = data.products?.takeIf { it.isNotEmpty() }
                    if (products != null) {
                        // A FAILED response that still returned products is a partial result: the
                        // products go out together with the server message.
                        emit(
                            com.dorvano.market.domain.model.event.RecommendationAddProductsEvent.SuccessWithErrorMessage(
                                products,
                                data.message,
                            ),
                        )
                    } else {
                        emit(com.dorvano.market.domain.model.event.RecommendationAddProductsEvent.Error(data.message))
                    }
                } else if (data.messageType == com.dorvano.market.domain.usecase.recommendation.RecommendationAddProductsUseCase.AddProductsMessageType.SUCCESS.type) {
                    // SUCCESS counts only when the basket exists and holds at least one product; a
                    // null basket, null product list or empty list all become Error with the
                    // server message.
                    val basket = data.basket
                    val basketProducts = basket?.products
                    if (basket == null || basketProducts == null || basketProducts.isEmpty()) {
                        emit(com.dorvano.market.domain.model.event.RecommendationAddProductsEvent.Error(data.message))
                    } else {
                        emit(
                            com.dorvano.market.domain.model.event.RecommendationAddProductsEvent.Success(
                                data.basket,
                                data.message,
                            ),
                        )
                    }
                }
            } else {
                // With no data payload, the error text comes from the response's result wrapper
                // instead, and it may be null.
                emit(
                    com.dorvano.market.domain.model.event.RecommendationAddProductsEvent.Error(
                        result.data.result?.error,
                    ),
                )
            }
        }

        is com.dorvano.commonlibrary.Resource.Failure -> {
            emit(com.dorvano.market.domain.model.event.RecommendationAddProductsEvent.Error(result.error.message))
        }
    }
}
