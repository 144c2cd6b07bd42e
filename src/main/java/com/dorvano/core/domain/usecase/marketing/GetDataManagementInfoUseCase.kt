/*
 * Wraps the client repository's callback-based fetch of data management info in a Flow that emits
 * Loading, then one Success or Failure, then completes. The country code is read from the current
 * configuration. The anonymous callback turns either the DTO or the error prompt into a Resource
 * and closes the channel, which ends the awaitClose suspension.
 */
package com.dorvano.core.domain.usecase.marketing

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.model.business.DataManagementInfoBO
import com.dorvano.core.domain.model.dto.DataManagementInfoDTO
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject

class GetDataManagementInfoUseCase @Inject constructor(
    @GetirIoDispatcher
    private val dispatcher: CoroutineDispatcher,
    private val coreDependencyProvider: CoreDependencyProvider
) : FlowUseCase<Unit, Resource<DataManagementInfoBO>>(dispatcher) {

    /**
     * Loading is sent before the repository call, so collectors always see it first.
     */
    override suspend fun getExecutable(params: Unit): Flow<Resource<DataManagementInfoBO>> = callbackFlow {
        trySend(Resource.Loading)

        // Falls back to an empty string when no config is loaded or it has no suggested code.
        val suggestedCountryCode = coreDependencyProvider.configurationRepository.getConfig()?.suggestedCountryCode ?: ""

        coreDependencyProvider.clientRepository.fetchDataManagementInfo(
            suggestedCountryCode,
            object : ClientRepository.GetDataManagementInfoCallback {
                override fun onLoaded(dataManagementInfoDTO: DataManagementInfoDTO, promptModel: PromptModel?) {
                    trySend(Resource.Success(dataManagementInfoDTO.dataManagementInfoBO))
                    close()
                }

                // Builds a single-button popup from the server prompt; any missing part of the
                // prompt leaves that field null instead of failing.
                override fun onError(promptModel: PromptModel?) {
                    val code = promptModel?.code
                    val message = promptModel?.dialog?.message
                    val buttonText = promptModel?.dialog?.positiveButton?.text
                    val button = PopupButton(buttonText)
                    val popup = Popup(message = message, positiveButton = button, negativeButton = null)
                    val error = GetirError(code = code, errorAction = 1, popup = popup)
                    trySend(Resource.Failure(error))
                    close()
                }

                // Only a numeric code is available here, so a general error type is reported and
                // the code itself is not passed on.
                override fun onError(errorCode: Int) {
                    trySend(Resource.Failure(GetirError(errorType = ErrorType.General)))
                    close()
                }
            })
        // callbackFlow requires this suspension, and it keeps the channel open until one of the
        // callbacks closes it.
        awaitClose()
    }
}
