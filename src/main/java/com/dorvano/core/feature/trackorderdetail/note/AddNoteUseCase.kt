/*
 * Adds a note to an active order and reports the outcome as a flow of Resource<Unit>.
 * getExecutable picks the domain type, makes one repository call and emits exactly one value: the
 * repository's Resource with any success payload dropped, or a general failure if an exception is
 * thrown. The flow runs on the injected IO dispatcher.
 */
package com.dorvano.core.feature.trackorderdetail.note

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.core.feature.trackorderdetail.data.model.request.AddNoteRequest
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.activeorders.repository.ActiveOrdersRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class AddNoteUseCase @Inject constructor(
  private val activeOrdersRepository: ActiveOrdersRepository,
  private val configurationRepository: ConfigurationRepository,
  @GetirIoDispatcher
  private val dispatcher: CoroutineDispatcher
) : FlowUseCase<AddNoteUseCase.Param, Resource<Unit>>(dispatcher) {

  data class Param(
    val addNoteRequest: AddNoteRequest,
    val domainType: Int?,
  )

  override suspend fun getExecutable(param: Param): Flow<Resource<Unit>> = flow {
    try {
      // Falls back to the currently active service when no domain type is given
      val activeService = param.domainType ?: configurationRepository.getCurrentActiveService()

      // The call is awaited, so exactly one value is emitted. The three order fields are copied
      // straight from the request.
      val response = activeOrdersRepository.addNote(
        domainType = activeService,
        orderId = param.addNoteRequest.orderId,
        doNotKnockDoor = param.addNoteRequest.doNotKnockDoor,
        dropOffAtDoor = param.addNoteRequest.dropOffAtDoor,
        note = param.addNoteRequest.note,
      )

      when (response) {
        is Resource.Success -> {
          // Callers learn only that the note was added, not what the repository returned.
          emit(Resource.Success(Unit))
        }

        is Resource.Failure -> {
          emit(Resource.Failure(response.error))
        }

        is Resource.Loading -> {
          emit(Resource.Loading)
        }
      }
    } catch (e: Exception) {
      // An exception from either repository call ends here and loses its details.
      val error = GetirError(errorType = ErrorType.General)
      emit(Resource.Failure(error))
    }
  }.flowOn(dispatcher)
}
