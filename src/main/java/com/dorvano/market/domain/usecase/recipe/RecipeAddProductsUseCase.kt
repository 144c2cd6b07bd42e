/*
 * Builds a cold flow of recipe add-to-basket events: it emits Loading, makes one repository call
 * with the params, and turns the response into exactly one Success, SuccessWithErrorMessage or
 * Error event, or into none when the message type matches neither known type.
 */
package com.dorvano.market.domain.usecase.recipe

import com.dorvano.commonlibrary.Resource
import com.dorvano.market.domain.model.event.RecipeAddProductsEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun RecipeAddProductsUseCase.executableFlow(params: RecipeAddProductsUseCase.Params): Flow<RecipeAddProductsEvent> =
    flow {
        emit(RecipeAddProductsEvent.Loading)
        when (val response =
            recipeAddProductsRepository.addRecipeProducts(params.products, params.alternatives, params.recipeId, params.addressId, params.storeId)) {
            is Resource.Success -> response.data.data?.let {
                // This when has no else branch, so a message type other than FAILED or SUCCESS
                // ends the flow after Loading.
                when (it.messageType) {
                    RecipeAddProductsUseCase.MoveBasketMessageType.FAILED.type -> {
                        // A FAILED reply that still lists products counts as a partial outcome,
                        // and those products travel with the message.
                        if (!it.products.isNullOrEmpty()) {
                            emit(
                                RecipeAddProductsEvent.SuccessWithErrorMessage(
                                    it.products,
                                    it.message
                                )
                            )
                        } else
                            emit(RecipeAddProductsEvent.Error(it.message))
                    }
                    RecipeAddProductsUseCase.MoveBasketMessageType.SUCCESS.type -> {
                        // SUCCESS alone is not enough: a null basket, null product list or empty
                        // product list is downgraded to an Error with the same message.
                        if (it.basket?.products?.isNotEmpty() == true) {
                            emit(
                                RecipeAddProductsEvent.Success(
                                    basket = it.basket,
                                    massage = it.message
                                )
                            )
                        } else
                            emit(RecipeAddProductsEvent.Error(it.message))
                    }
                }
            } ?: emit(RecipeAddProductsEvent.Error(response.data.result?.error))
            is Resource.Failure -> emit(RecipeAddProductsEvent.Error(response.error.message))
        }
    }
