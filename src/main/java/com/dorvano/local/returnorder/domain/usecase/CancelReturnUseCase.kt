/*
 * Cancels a return order through the repository and reports the outcome as a Resource of a
 * placeholder UI model. The work runs on the injected IO dispatcher passed to FlowUseCase, and
 * safeFlowUseCaseCall combines the repository flow with the mapping function.
 */
package com.dorvano.local.returnorder.domain.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.safeFlowUseCaseCall
import com.dorvano.local.returnorder.data.model.response.ArtisanEmptyBodyResponse
import com.dorvano.local.returnorder.domain.repository.ArtisanReturnServiceRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CancelReturnUseCase @Inject constructor(
    private val returnServiceRepository: ArtisanReturnServiceRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : FlowUseCase<CancelReturnUseCase.Params, Resource<out UIModel>>(dispatcher) {

    /**
     * The payload is passed on as the return id, and the mapper ignores both the response and the
     * prompt, so every success maps to the same kind of empty model.
     */
    override suspend fun getExecutable(params: Params): Flow<Resource<out UIModel>> = safeFlowUseCaseCall(
        repositoryCall = { returnServiceRepository.setCancelReturn(params.payload) },
        mapToUI = ::createEmptyUIModel
    )

    companion object {
        // The cancel endpoint returns no body, so success is reported with an empty model.
        private fun createEmptyUIModel(
            @Suppress("UNUSED_PARAMETER") response: ArtisanEmptyBodyResponse,
            @Suppress("UNUSED_PARAMETER") getirPrompt: GetirPrompt?
        ): UIModel = object : UIModel {}
    }

    /**
     * payload holds the id of the return to cancel.
     */
    data class Params(
        val payload: String
    )
}
