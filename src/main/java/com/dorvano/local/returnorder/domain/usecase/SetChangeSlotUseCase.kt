/*
 * Sends a slot change for an existing return through the repository, identified by returnId with
 * the request body as payload, wrapped in safeFlowUseCaseCall to give a Resource flow.
 */
package com.dorvano.local.returnorder.domain.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.safeFlowUseCaseCall
import com.dorvano.local.returnorder.data.model.request.ArtisanCreateReturnRequestRequest
import com.dorvano.local.returnorder.domain.repository.ArtisanReturnServiceRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SetChangeSlotUseCase @Inject constructor(
    private val returnServiceRepository: ArtisanReturnServiceRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<SetChangeSlotUseCase.Params, Resource<out UIModel>>(
    dispatcher
) {
    override suspend fun getExecutable(params: Params): Flow<Resource<out UIModel>> {
        // The repository response is ignored and an empty anonymous UIModel is returned, so
        // callers learn only whether the call succeeded, not any data it returned.
        return safeFlowUseCaseCall({ returnServiceRepository.setChangeSlot(params.returnId, params.payload) }) { _, _ ->
            object : UIModel {}
        }
    }

    data class Params(
        val returnId: String,
        val payload: ArtisanCreateReturnRequestRequest,
    )
}
