/*
 * Fetches return info for a create-return request, maps it into a UI model, and exposes the result
 * as a Flow of Resource. The constructor passes its injected dispatcher, chosen by the
 * GetirIoDispatcher qualifier, to FlowUseCase. getExecutable builds the flow from the repository
 * call and the mapper.
 */
package com.dorvano.local.returnorder.domain.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.safeFlowUseCaseCall
import com.dorvano.local.returnorder.data.model.request.ArtisanGetCreateReturnInfoRequest
import com.dorvano.local.returnorder.domain.mapper.ArtisanReturnRequestInfoUIModelMapper
import com.dorvano.local.returnorder.domain.repository.ArtisanReturnServiceRepository
import com.dorvano.local.returnorder.ui.model.ArtisanReturnRequestCreateUIModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetReturnInfoRequestUseCase @Inject constructor(
    private val returnServiceRepository: ArtisanReturnServiceRepository,
    private val artisanGetReturnInfoRequestUIModelMapper: ArtisanReturnRequestInfoUIModelMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<GetReturnInfoRequestUseCase.Params, Resource<ArtisanReturnRequestCreateUIModel?>>(
    dispatcher
) {

    /**
     * Params.payload goes to the repository as it is. Whatever the mapper returns, including null,
     * becomes the emitted model, because the result type is nullable.
     */
    override suspend fun getExecutable(params: Params): Flow<Resource<ArtisanReturnRequestCreateUIModel?>> {
        // The repository call is passed as a suspend lambda, not its result, so safeFlowUseCaseCall
        // controls when it runs; its second lambda argument is unused.
        return safeFlowUseCaseCall({ returnServiceRepository.getReturnInfoRequest(params.payload) }) { response, _ ->
            artisanGetReturnInfoRequestUIModelMapper.mapToUIModel(response)
        }
    }

    /**
     * Holds only the request body, which getExecutable passes straight to the repository.
     */
    data class Params(
        val payload: ArtisanGetCreateReturnInfoRequest
    )
}
