/*
 * Builds a cold flow that loads one rent's page info from the repository and emits it as a single
 * page model with its price details, doing the work on the injected dispatcher.
 */
package com.dorvano.moov.rate.impl.domain.usecase

import com.dorvano.moov.core.api.IODispatcher
import com.dorvano.moov.paymentoption.shared.data.model.response.toPriceDetailUiModel
import com.dorvano.moov.rate.impl.data.model.response.toPageInfoUiModel
import com.dorvano.moov.rate.impl.domain.repository.RateRepository
import com.dorvano.moov.rate.impl.presentation.NoRentPageInfoOrId
import com.dorvano.moov.rate.impl.presentation.RatePageUiModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class GetRateRentPageInfoUseCaseImpl(
    private val rateRepository: RateRepository,
    @IODispatcher private val dispatcher: CoroutineDispatcher
) : GetRateRentPageInfoUseCase {

    override fun invoke(rentId: String?): Flow<RatePageUiModel> = flow {
        // A null id fails the flow with NoRentPageInfoOrId once it is collected, not when invoke
        // is called.
        if (rentId == null) {
            throw NoRentPageInfoOrId()
        } else {
            // apply makes the response the receiver, so toPageInfoUiModel and data both read from
            // it.
            rateRepository.getRentPageInfo(rentId).apply {
                emit(
                    RatePageUiModel(
                        pageInfo = toPageInfoUiModel(),
                        priceDetails = data?.checkoutPriceDetailList?.mapNotNull { it.toPriceDetailUiModel() }.orEmpty()
                    )
                )
            }
        }
    }.flowOn(dispatcher)
}
