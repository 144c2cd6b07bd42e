/*
 * Adds previously ordered products back to the basket. Params carries the restaurant, products,
 * delivery type and popUpTrue straight into addReorderToBasket, and the cold flow emits Loading
 * followed by the event that PostRestaurantDetailReorderEventHandler builds from the Resource.
 */
package com.dorvano.food.restaurantdetail.domain.usecase

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.restaurantdetail.common.event.RestaurantDetailReorderResponseEvent
import com.dorvano.food.restaurantdetail.common.model.ProductReorderFormatted
import com.dorvano.food.restaurantdetail.domain.eventhandler.PostRestaurantDetailReorderEventHandler
import com.dorvano.food.restaurantdetail.domain.repository.RestaurantDetailRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostRestaurantDetailReorderUseCase @Inject constructor(
    private val repository: RestaurantDetailRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<PostRestaurantDetailReorderUseCase.Params,
    RestaurantDetailReorderResponseEvent>(dispatcher) {

    override suspend fun getExecutable(
        params: Params
    ): Flow<RestaurantDetailReorderResponseEvent> {
        // Each collection sends the basket request again, because the flow builder reruns this
        // block for every collector.
        return flow {
            emit(RestaurantDetailReorderResponseEvent.Loading)
            // Named arguments map Params.products onto selectedProducts. Values are forwarded as
            // they are, so an empty list or a null restaurantId reaches the repository without any
            // check here.
            val result = repository.addReorderToBasket(
                restaurantId = params.restaurantId,
                selectedProducts = params.products,
                selectedDeliveryType = params.selectedDeliveryType,
                popUpTrue = params.popUpTrue
            )
            emit(PostRestaurantDetailReorderEventHandler(result))
        }
    }

    data class Params(
        val restaurantId: String?,
        val products: List<ProductReorderFormatted>,
        val selectedDeliveryType: Int,
        val popUpTrue: Boolean?
    )
}
