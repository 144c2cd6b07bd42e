package com.dorvano.food.restaurantdetail

import com.dorvano.food.domain.responseevents.changeProduct.ResponseEventChangeProductOfFoodOrder
import com.dorvano.food.restaurantdetail.common.model.Product
import kotlinx.coroutines.flow.FlowCollector

/**
 * This class provides handling the change product events emitted to this collector.
 *
 * @see handleChangedProduct
 */
class UpdateBasketFoodProductCollector(
    private val viewModel: RestaurantDetailViewModel,
    private val product: Product,
    private val index: Int
) :
    FlowCollector<ResponseEventChangeProductOfFoodOrder> {
    /**
     * Every event is passed on with the product and index fixed at construction, so each collector
     * handles one product's change responses.
     */
    override suspend fun emit(value: ResponseEventChangeProductOfFoodOrder) {
        handleChangedProduct(value)
    }

    /**
     * This method passes the [ResponseEventChangeProductOfFoodOrder] on to the view model together with the product and its index.
     *
     * @param value Object of [ResponseEventChangeProductOfFoodOrder] to be handled
     */
    private suspend fun handleChangedProduct(
        value: ResponseEventChangeProductOfFoodOrder
    ) {
        viewModel.handleBasketUpdateResponse(product, value, index)
    }
}
