/*
 * Fetches account change data for a card by forwarding the request to the account repository's
 * getAccountChange and returning its flow of wrapped models. The injected IO dispatcher is passed
 * only to the base use case, and no state is kept.
 */
package com.dorvano.finance.gfcards.domain.usecase.cardAccountChange

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.getCardAccountChange.GetCardAccountChangeModel
import com.dorvano.finance.gfcards.domain.repository.AccountRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetAccountChangeUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: AccountRepository
) : BaseRequestUseCase<GetAccountChangeUseCase.GetAccountChangeRequestParams, GetCardAccountChangeModel>(
    dispatcher
) {

    override fun build(req: GetAccountChangeRequestParams): Flow<GFData<GetCardAccountChangeModel>> {
        return cardsRepository.getAccountChange(req)
    }

    /**
     * All four fields are nullable and none is checked here, so step and currencyCode reach the
     * repository exactly as given.
     */
    data class GetAccountChangeRequestParams(
        val shadowCardNumber: String?,
        val cardType: String?,
        val currencyCode: String?,
        val step: String?
    )
}
