/*
 * Wraps the repository's address update in a flow: it emits a loading event first, then one event
 * built from the repository response by UpdateAddressEventHandler, with the injected dispatcher
 * handed to FlowUseCase.
 */
package com.dorvano.food.domain.usecases.basket

import com.dorvano.commonfeatures.model.business.FieldsBO
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.responseevents.basket.ResponseEventUpdateAddress
import com.dorvano.getirfood.domain.responseEventHandlers.basket.UpdateAddressEventHandler

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateAddressUseCase @Inject constructor(private val repository: GetirFoodOrderRepository,
                                               @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<UpdateAddressUseCase.Param, ResponseEventUpdateAddress>(dispatcher) {

  override suspend fun getExecutable(params: Param): Flow<ResponseEventUpdateAddress> {
    return flow {
      // Loading goes out before the suspending call, so collectors can show progress while the
      // request runs.
      emit(ResponseEventUpdateAddress.Loading)
      val response = repository.updateAddress(params.addressId, params.fields)
      emit(UpdateAddressEventHandler(response))
    }
  }

  /**
   * fields may be null and is passed to the repository unchanged together with addressId.
   */
  data class Param(
      val addressId: String,
      val fields: FieldsBO?
  )
}
