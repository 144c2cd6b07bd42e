/*
 * Removes products from an artisan order through the repository and maps the response to an
 * ArtisanOrderUIModel inside a Resource flow. Like the add-to-basket use case, it gives
 * safeFlowUseCaseCall the repository call and a mapper that takes the response plus a prompt.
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

class ArtisanClearBasketUseCase @Inject constructor(
    private val repository: ArtisanProductRepository,
    private val mapper: ArtisanOrderUIModelMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<ArtisanClearBasketUseCase.Params, Resource<ArtisanOrderUIModel?>>(dispatcher) {

    override suspend fun getExecutable(params: Params): Flow<Resource<ArtisanOrderUIModel?>> {
        return safeFlowUseCaseCall(
            { repository.removeProductsOfArtisanOrder(params.body) },
            ::mapToUIModelWithPrompt
        )
    }


    /**
     * Unlike the add-to-basket params, the body here is nullable and is passed to the repository
     * as is, null included.
     */
    data class Params(
        val body: HashMap<String, Any>?
    )

    private fun mapToUIModelWithPrompt(
        response: ChangeProductsOfArtisanOrderResponse?,
        prompt: GetirPrompt?
    ): ArtisanOrderUIModel? {
        /**
         * A null mapping result discards the prompt; a non-null model gets the prompt assigned in
         * place.
         */
        return mapper.mapToUIModel(response)?.also { model ->
            model.prompt = prompt
        }
    }
}
