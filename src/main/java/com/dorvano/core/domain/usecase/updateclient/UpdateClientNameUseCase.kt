/*
 * Updates the client's name through the client repository and reports progress and outcome as a
 * flow of events. A callbackFlow emits StartLoading, starts the repository call, and turns each
 * callback into EndLoading followed by an error or success event, then closes. On success, the
 * client object held by the repository is changed in place before it is emitted.
 */
package com.dorvano.core.domain.usecase.updateclient

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.dto.UpdateProfileDTO
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.model.interactorresponse.ResponseEventUpdateName
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class UpdateClientNameUseCase @Inject constructor(@GetirIoDispatcher private val dispatcher: CoroutineDispatcher, private val coreDependencyProvider: CoreDependencyProvider) :
  FlowUseCase<UpdateClientNameUseCase.Param, ResponseEventUpdateName>(dispatcher) {
  override suspend fun getExecutable(param: Param): Flow<ResponseEventUpdateName> {
    return callbackFlow { 
      trySend(ResponseEventUpdateName.StartLoading)
  
      // The second argument is null; only param.name is supplied.
      coreDependencyProvider.clientRepository.updateProfile(param.name,null,object : ClientRepository.UpdateProfileCallback{
        override fun onError(promptModel: PromptModel?) {
          trySend(ResponseEventUpdateName.EndLoading)
          trySend(ResponseEventUpdateName.UpdateNameError(promptModel = promptModel))
          // Closing ends the flow after the error event, letting awaitClose return.
          close()
        }
    
        override fun onError(errorCode: Int) {
          trySend(ResponseEventUpdateName.EndLoading)
          trySend(ResponseEventUpdateName.UpdateNameError(errorCode = errorCode))
          close()
        }
    
        override fun onUpdated(updateProfileDTO: UpdateProfileDTO, promptModel: PromptModel?) {
          coreDependencyProvider.clientRepository.client.apply { 
            name = updateProfileDTO.name
            emailVerificationStatus = updateProfileDTO.emailVerificationStatus.toInt()
            emailVerificationStatusMessage = updateProfileDTO.emailVerificationStatusMessage
          }
          trySend(ResponseEventUpdateName.EndLoading)
          // Emits the same client instance just mutated above.
          trySend(ResponseEventUpdateName.UpdateNameSuccess(coreDependencyProvider.clientRepository.client))
          close()
        }
      })
      
      // Suspends until a callback closes the channel or the collector cancels; callbackFlow fails
      // if its block returns without this.
      awaitClose()
    }
  }

  data class Param(val name: String)
}
