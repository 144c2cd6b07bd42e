/*
 * Saves the client note on the current food order, rebuilds each product's joined option text,
 * then writes the order back to the repository. With no current order nothing is written, yet
 * Success is still returned.
 */
package com.dorvano.food.domain.usecases.checkout

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SaveOrderNoteUseCase @Inject constructor(private val repository: GetirFoodOrderRepository,
											   @GetirMainDispatcher private val dispatcher: CoroutineDispatcher)
	: SingleUseCase<String?, Unit>(dispatcher) {

	override suspend fun getExecutable(params: String?): Resource<Unit> {
		// apply runs only on a non-null order and changes it in place before setCurrentFoodOrder
		// receives it.
		repository.getCurrentFoodOrder()?.apply {
			clientNote = params
			products = concatProductOptions(products)
			repository.setCurrentFoodOrder(this)
		}
		return Resource.Success(Unit)
	}

	// Joins each product's display options into one newline-separated string.
	fun concatProductOptions(productList: ArrayList<FoodProductBO>?): ArrayList<FoodProductBO>? {
		productList?.forEach { product ->
			var concatedOptions = ""
			val optionCount = product?.displayInfo?.options?.size ?: 0
			product?.displayInfo?.options?.forEachIndexed { index, s ->
				concatedOptions = concatedOptions + s
				// No newline follows the last option: options "a", "b", "c" give "a\nb\nc".
				if (index != optionCount - 1) {
					concatedOptions = "$concatedOptions\n"
				}
			}
			// A product with null or empty options gets "".
			product?.concattedOptions = concatedOptions
		}

		return productList
	}
}
