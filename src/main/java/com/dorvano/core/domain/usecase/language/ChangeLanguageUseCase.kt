/*
 * Asks the configuration repository to switch the app language and exposes completion as a
 * single-item flow of Resource<Unit>. The position and language string from Param go to the
 * repository unchanged. A prompt callback counts as success. Either error callback becomes a
 * Failure, and every branch closes the flow after one emission.
 */
package com.dorvano.core.domain.usecase.language

import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ChangeLanguageUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val configurationRepository: ConfigurationRepository
) : FlowUseCase<ChangeLanguageUseCase.Param, Resource<Unit>>(dispatcher) {

    /**
     * Both fields are passed through as-is, and their meaning is decided by the repository.
     */
    data class Param(val position: Int, val selectedLanguage: String)

    override suspend fun getExecutable(params: Param): Flow<Resource<Unit>> = callbackFlow {
        configurationRepository.changeLanguage(params.position, params.selectedLanguage, object :
            ConfigurationRepository.ChangeLanguageCallback {

            // Being asked to show the language-change prompt is treated as success. The
            // PromptModel is dropped, so collectors receive only Unit.
            override fun showLanguageChangePrompt(promptModel: PromptModel) {
                trySend(Resource.Success(Unit))
                close()
            }

            // Here the PromptModel parameter is non-null and is mapped into a GetirError for the
            // Failure.
            override fun onError(promptModel: PromptModel) {
                trySend(Resource.Failure(PromptModelMapper.toGetirError(promptModel)))
                close()
            }

            override fun onError(errorCode: Int) {
                trySend(Resource.Failure(GetirError(errorCode)))
                close()
            }
        })
        /**
         * This suspends until one of the three callbacks closes the channel.
         */
        awaitClose()
    }
}
