/*
 * Saves the account chosen for a card by forwarding a request id, account number and change type
 * to the account repository's saveCardAccountChange, and returns its flow of wrapped success page
 * models. The IO dispatcher only goes to the base use case.
 */
package com.dorvano.finance.gfcards.domain.usecase.cardAccountChange

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.repository.AccountRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SaveCardAccountChangeUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: AccountRepository
) : BaseRequestUseCase<SaveCardAccountChangeUseCase.SaveCardAccountChangeRequestParams, SuccessPageModel>(
    dispatcher
) {

    override fun build(req: SaveCardAccountChangeRequestParams): Flow<GFData<SuccessPageModel>> {
        return cardsRepository.saveCardAccountChange(req)
    }


    /**
     * requestId is passed through untouched, and this class neither creates nor checks it.
     */
    data class SaveCardAccountChangeRequestParams(
        val requestId: String?,
        val selectedAccountNumber: String?,
        val accountChangeType: String?
    )
}
