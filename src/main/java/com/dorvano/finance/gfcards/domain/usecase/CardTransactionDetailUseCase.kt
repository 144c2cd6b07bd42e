/*
 * Fetches one card transaction's detail as a flow by handing the request parameters to the
 * transaction repository and applying requireData to its flow; the IO dispatcher is passed to the
 * base request use case.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.transactionDetail.TransactionDetailModel
import com.dorvano.finance.gfcards.domain.repository.CardTransactionRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.extensions.requireData

class CardTransactionDetailUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CardTransactionRepository
) : BaseRequestUseCase<CardTransactionDetailUseCase.CardTransactionRequestParams, TransactionDetailModel>(dispatcher) {

    /**
     * The whole params object goes to the repository unchanged, so no field is checked or
     * converted here.
     */
    override fun build(req: CardTransactionRequestParams): Flow<GFData<TransactionDetailModel>> = cardsRepository.getTransactionDetail(req).requireData()

    /**
     * Every field is nullable and unvalidated, so nulls reach the repository as given;
     * isFromCommArea is a String, not a Boolean.
     */
    data class CardTransactionRequestParams(
        val id: String?,
        val shadowCardNumber: String?,
        val cardType: String?,
        val transactionDescription: String?,
        val currentInstallmentCount: Int?,
        val isFromCommArea: String?,
    )
}
