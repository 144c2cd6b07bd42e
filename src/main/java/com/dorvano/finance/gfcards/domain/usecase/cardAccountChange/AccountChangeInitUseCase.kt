/*
 * Requests the start of a card's account change by passing its parameters, unchanged, to the
 * account repository's initAccountChange and returning that flow of wrapped results. The
 * IO-qualified dispatcher is only handed to the base use case, and this class keeps no other
 * state.
 */
package com.dorvano.finance.gfcards.domain.usecase.cardAccountChange

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.getCardAccountChange.AccountChangeInitModel
import com.dorvano.finance.gfcards.domain.repository.AccountRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountChangeInitUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: AccountRepository
) : BaseRequestUseCase<AccountChangeInitUseCase.AccountChangeInitRequestParams, AccountChangeInitModel>(
    dispatcher
) {

    /**
     * No checks happen here: the whole request, nulls included, goes to the repository as is.
     */
    override fun build(req: AccountChangeInitRequestParams): Flow<GFData<AccountChangeInitModel>> {
        return cardsRepository.initAccountChange(req)
    }

    data class AccountChangeInitRequestParams(
        val shadowCardNumber: String?,
        val cardType: String?
    )
}
