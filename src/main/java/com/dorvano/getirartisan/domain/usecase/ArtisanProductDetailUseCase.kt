/*
 * Fetches one artisan product's detail from the repository and maps the response to a UI model,
 * delivered as a Flow of Resource values. getExecutable hands safeFlowUseCaseCall two lambdas: one
 * makes the repository call from the Params fields, and the other passes the response to the
 * mapper. The injected dispatcher goes to the FlowUseCase base.
 */
package com.dorvano.getirartisan.domain.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.safeFlowUseCaseCall
import com.dorvano.getirartisan.domain.mapper.productmapper.ArtisanProductDetailUIModelMapper
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.domain.repository.ArtisanProductRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ArtisanProductDetailUseCase @Inject constructor(
    private val artisanProductRepository: ArtisanProductRepository,
    private val artisanProductDetailUIModelMapper: ArtisanProductDetailUIModelMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<ArtisanProductDetailUseCase.Params, Resource<ArtisanProductUIModel?>>(dispatcher) {

    /**
     * The Resource payload is nullable, so a result can carry no UI model.
     */
    override suspend fun getExecutable(params: Params): Flow<Resource<ArtisanProductUIModel?>> =
        safeFlowUseCaseCall(
            {
                // Arguments are positional. Swapping two same-typed Params fields, such as specs
                // and searchRowIndex, would still compile but send the wrong values.
                artisanProductRepository.getArtisanProductDetail(
                    params.shopId,
                    params.artisanMasterProductId,
                    params.productId,
                    params.specs,
                    params.searchTransactionId,
                    params.searchRowIndex
                )
            },
            { response, _ -> artisanProductDetailUIModelMapper.mapToUIModel(response) }
        )

    /**
     * Only shopId and artisanMasterProductId are required. The other fields may be null and are
     * passed on unchanged.
     */
    data class Params(
        val shopId: String,
        val artisanMasterProductId: Int,
        val productId: String?,
        val specs: ArrayList<Int>?,
        val searchTransactionId: String?,
        val searchRowIndex: ArrayList<Int>?
    )
}
