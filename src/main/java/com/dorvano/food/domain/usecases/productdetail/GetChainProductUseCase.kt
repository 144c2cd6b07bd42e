/*
 * Fetches a chain product's detail from GetirFoodProductDetailRepository and emits it as a single
 * ResponseEventProductDetail. The raw repository result goes through the shared
 * FoodProductDetailEventHandler instance, which converts it into the event. Unlike
 * GetFoodProductUseCase, no Loading event comes first.
 */
package com.dorvano.food.domain.usecases.productdetail

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodProductDetailRepository
import com.dorvano.getirfood.domain.model.responseevents.productdetail.ResponseEventProductDetail
import com.dorvano.getirfood.domain.responseEventHandlers.foodproductdetail.FoodProductDetailEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetChainProductUseCase @Inject constructor(
  private val foodProductDetailRepository: GetirFoodProductDetailRepository,
  @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<GetChainProductUseCase.Param, ResponseEventProductDetail>(dispatcher) {
  
  override suspend fun getExecutable(params: Param): Flow<ResponseEventProductDetail> {
    return flow {
      val responseHandler = FoodProductDetailEventHandler.instance
      // The repository call sits inside the flow builder, so it runs only when the flow is
      // collected, once per collection.
      responseHandler(
        foodProductDetailRepository.getChainProductDetail(
          chainProductId = params.chainProductId,
          chainRestaurant = params.chainRestaurant,
          latLon = params.latLon,
          addressId = params.addressId))
        .let { emit(it) }
    }
  }
  
  /**
   * All four fields are nullable and forwarded unchanged; nothing is validated here.
   */
  data class Param(
    val chainProductId: String?,
    val chainRestaurant: String?,
    val latLon: LatLon?,
    val addressId: String?
  )
}
