/*
 * Stores an order as the repository's current order after joining each product's option list into
 * one text field. getExecutable runs this step and then wraps the same order object, which may be
 * null, in Resource.Success. The products list and its items are changed in place. A null order
 * skips the joining but is still passed to setCurrentOrder.
 */
package com.dorvano.food.domain.usecases.foodOrderDetail

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.repository.FoodOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class FoodUpdateCurrentOrderUseCase @Inject constructor(
        val repository: FoodOrderRepository, @GetirMainDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<FoodOrderBO?, FoodOrderBO?>(dispatcher) {
    override suspend fun getExecutable(params: FoodOrderBO?): Resource<FoodOrderBO?> {
        updateCurrentOrder(params)
        return Resource.Success(params)
    }

    fun updateCurrentOrder(currentFoodOrder: FoodOrderBO?) {
        currentFoodOrder?.let {
            if (it.products != null) {
                // concatProductOptions returns the list it was given, so this assigns the same
                // reference back.
                it.products = concatProductOptions(it.products)
            }
        }
        repository.setCurrentOrder(currentFoodOrder)
    }

    /** Joins each product's display options into one newline-separated string. */
    private fun concatProductOptions(productList: ArrayList<FoodProductBO>?): ArrayList<FoodProductBO>? {
        productList?.forEach {
            // A product with no options ends up with an empty string.
            var options = ""
            it?.displayInfo?.options?.let { optionList ->
                optionList.forEach { s ->
                    options += s
                    // The position comes from indexOf, the first equal entry. So [A, B] gives
                    // "A\nB", while [A, B, A] gives "A\nB\nA\n".
                    if (optionList.indexOf(s) != optionList.size - 1) {
                        options += "\n"
                    }
                }
            }
            // List items may be null; such entries are skipped.
            it?.concattedOptions = options
        }
        return productList
    }
}
