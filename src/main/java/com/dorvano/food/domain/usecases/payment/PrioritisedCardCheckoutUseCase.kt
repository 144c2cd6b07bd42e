/*
 * Asks PrioritisedCardRepository to reorder payment cards from the payment options DTO, the user's
 * cards and a key. It runs on the dispatcher injected as GetirMainDispatcher and returns
 * Resource.Success(Unit) whenever prioritiseCards returns normally.
 */
package com.dorvano.food.domain.usecases.payment

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.repository.PrioritisedCardRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class PrioritisedCardCheckoutUseCase @Inject constructor(
    private val repository: PrioritisedCardRepository,
    @GetirMainDispatcher
    private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<PrioritisedCardCheckoutUseCase.Params, Unit>(dispatcher) {
    override suspend fun getExecutable(params: Params): Resource<Unit> {
        // The Params fields are passed straight through; a null userCards reaches the repository
        // unchanged.
        repository.prioritiseCards(
            params.getPaymentOptionsDTO,
            params.userCards,
            params.key
        )
        return Resource.Success(Unit)
    }

    /**
     * Bundles the three inputs because SingleUseCase takes a single parameter.
     */
    data class Params(
        val getPaymentOptionsDTO: GetPaymentOptionsDTO,
        val userCards: ArrayList<PaymentOptionBO>?,
        val key: String,
    )
}
