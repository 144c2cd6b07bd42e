/*
 * Fetches the detail of a single return through the repository and maps it to a UI model.
 * safeFlowUseCaseCall wraps both steps and returns the outcome as a Flow of Resource values, with
 * the injected dispatcher handed to FlowUseCase. Only the response reaches the mapper, and the
 * second mapping argument is ignored.
 */
package com.dorvano.local.returnorder.domain.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.safeFlowUseCaseCall
import com.dorvano.local.returnorder.data.model.response.ArtisanReturnDetailResponse
import com.dorvano.local.returnorder.domain.mapper.ArtisanReturnDetailUIModelDataMapper
import com.dorvano.local.returnorder.domain.repository.ArtisanReturnServiceRepository
import com.dorvano.local.returnorder.ui.model.ArtisanReturnDetailUIModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetReturnDetailUseCase @Inject constructor(
    private val returnServiceRepository: ArtisanReturnServiceRepository,
    private val artisanReturnDetailUIModelDataMapper: ArtisanReturnDetailUIModelDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : FlowUseCase<GetReturnDetailUseCase.Params, Resource<ArtisanReturnDetailUIModel?>>(dispatcher) {

    override suspend fun getExecutable(params: Params): Flow<Resource<ArtisanReturnDetailUIModel?>> =
        safeFlowUseCaseCall(
            repositoryCall = { returnServiceRepository.getReturnDetail(returnId = params.payload) },
            mapToUI = { response, _ -> mapReturnDetail(response = response) }
        )

    /**
     * The response is nullable and goes to the mapper unchanged, so the mapper decides what a null
     * response becomes; the return type is inferred from mapToUIModel.
     */
    private fun mapReturnDetail(
        response: ArtisanReturnDetailResponse?
    ) = artisanReturnDetailUIModelDataMapper.mapToUIModel(model = response)

    /**
     * Holds only the return id string.
     */
    data class Params(
        val payload: String
    )
}
