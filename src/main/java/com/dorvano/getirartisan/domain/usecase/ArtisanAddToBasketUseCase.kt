/*
 * Changes the products of an artisan order through the repository and turns the response into an
 * ArtisanOrderUIModel wrapped in Resource, delivered as a Flow. The repository call and the
 * mapping function are both handed to safeFlowUseCaseCall, which calls the mapper with the
 * response and a prompt that ends up on the model.
 */
package com.dorvano.getirartisan.domain.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.safeFlowUseCaseCall
import com.dorvano.getirartisan.domain.mapper.ordermapper.ArtisanOrderUIModelMapper
import com.dorvano.getirartisan.domain.model.business.ChangeProductsOfArtisanOrderResponse
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanOrderUIModel
import com.dorvano.getirartisan.domain.repository.ArtisanProductRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The injected IO dispatcher is only passed to the FlowUseCase base class and is not used directly
 * here.
 */
class ArtisanAddToBasketUseCase @Inject constructor(
    private val repository: ArtisanProductRepository,
    private val mapper: ArtisanOrderUIModelMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<ArtisanAddToBasketUseCase.Params, Resource<ArtisanOrderUIModel?>>(dispatcher) {

    override suspend fun getExecutable(params: Params): Flow<Resource<ArtisanOrderUIModel?>> {
        return safeFlowUseCaseCall(
            {
                repository.changeProductOfArtisanOrder(
                    params.body,
                    params.searchTransactionId,
                    params.searchSource
                )
            },
            ::mapToUIModelWithPrompt
        )
    }


    /**
     * All three fields are forwarded unchanged to the repository, and both search fields may be
     * null.
     */
    data class Params(
        val body: HashMap<String, Any>,
        val searchTransactionId: String?,
        val searchSource: String?
    )

    private fun mapToUIModelWithPrompt(
        response: ChangeProductsOfArtisanOrderResponse?,
        prompt: GetirPrompt?
    ): ArtisanOrderUIModel? {
        /**
         * If the mapper returns null, the result is null and the prompt is dropped; otherwise the
         * prompt is written onto the mapped model itself.
         */
        return mapper.mapToUIModel(response)?.also { model ->
            model.prompt = prompt
        }
    }
}
