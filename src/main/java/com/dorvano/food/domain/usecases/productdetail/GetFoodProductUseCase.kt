/*
 * Loads one restaurant product's detail and emits two events in order: Loading, then the
 * repository result converted by the shared FoodProductDetailEventHandler instance.
 */
package com.dorvano.food.domain.usecases.productdetail

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodProductDetailRepository
import com.dorvano.getirfood.domain.model.responseevents.productdetail.ResponseEventProductDetail
import com.dorvano.getirfood.domain.responseEventHandlers.foodproductdetail.FoodProductDetailEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFoodProductUseCase @Inject constructor(
  private val foodProductDetailRepository: GetirFoodProductDetailRepository,
  @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<GetFoodProductUseCase.Param, ResponseEventProductDetail>(dispatcher) {
  
  override suspend fun getExecutable(params: Param): Flow<ResponseEventProductDetail> {
    return flow {
      // Sent before the repository call, so collectors can show progress while the fetch runs.
      emit(ResponseEventProductDetail.Loading)
      val responseHandler = FoodProductDetailEventHandler.instance
      responseHandler(foodProductDetailRepository.getRestaurantProductDetail(params.foodProductId)).let {
        emit(it)
      }
    }
  }
  
  /**
   * The id may be null and is passed to the repository as is.
   */
  data class Param(val foodProductId: String?)
}
