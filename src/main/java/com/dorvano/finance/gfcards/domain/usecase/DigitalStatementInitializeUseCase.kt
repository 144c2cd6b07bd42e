/*
 * Starts a digital statement flow for a card: the constructor gives the IO-qualified dispatcher to
 * BaseRequestUseCase, and build forwards cardId and cardType to
 * DigitalStatementRepository.initializeDigitalStatement, returning that Flow without mapping.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.digitalStatement.DigitalStatementInitializeModel
import com.dorvano.finance.gfcards.domain.repository.DigitalStatementRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DigitalStatementInitializeUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val digitalStatementRepository: DigitalStatementRepository
) : BaseRequestUseCase<DigitalStatementInitializeUseCase.DigitalStatementInitializeRequestParams, DigitalStatementInitializeModel>(
    dispatcher
) {

    override fun build(req: DigitalStatementInitializeRequestParams): Flow<GFData<DigitalStatementInitializeModel>> {
        return digitalStatementRepository.initializeDigitalStatement(req)
    }

    /**
     * Holds the same two nullable fields as DigitalSlipInitRequestParams but is a separate type,
     * so the two cannot be swapped when calling either use case.
     */
    data class DigitalStatementInitializeRequestParams(
        val cardId: String?,
        val cardType: String?
    )

}
