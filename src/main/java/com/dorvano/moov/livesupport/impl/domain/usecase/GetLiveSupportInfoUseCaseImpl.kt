/*
 * Fetches the live-support response, maps it to a UI model and emits that single value, with the
 * work run on the injected IO dispatcher.
 */
package com.dorvano.moov.livesupport.impl.domain.usecase

import com.dorvano.moov.core.api.IODispatcher
import com.dorvano.moov.livesupport.impl.domain.mapper.toUIModel
import com.dorvano.moov.livesupport.impl.domain.model.MoovLiveSupportInfoUIModel
import com.dorvano.moov.livesupport.impl.domain.repository.MoovLiveSupportRepository
import com.dorvano.moov.livesupport.impl.presentation.UiModelNullError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class GetLiveSupportInfoUseCaseImpl @Inject constructor(
    private val repository: MoovLiveSupportRepository,
    @IODispatcher private val dispatcher: CoroutineDispatcher
) : GetLiveSupportInfoUseCase {
    /**
     * Nothing runs until the flow is collected, and flowOn moves both the repository call and the
     * mapping onto the dispatcher.
     */
    override fun invoke(): Flow<MoovLiveSupportInfoUIModel> = flow {
        val response = repository.getLiveSupportInfo()
        // A null mapping result is thrown as an error, so collectors see a failure rather than a
        // flow that completes without a value.
        val uiModel = response.toUIModel() ?: throw UiModelNullError()
        emit(uiModel)
    }.flowOn(dispatcher)
}
