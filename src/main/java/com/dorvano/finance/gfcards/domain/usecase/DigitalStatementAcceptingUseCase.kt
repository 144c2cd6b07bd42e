/*
 * Sends the acceptance of a digital statement: build passes requestId, selectedEmail and
 * processType in one params object to DigitalStatementRepository.acceptDigitalStatement and
 * returns that Flow untouched.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.digitalStatement.DigitalStatementAcceptingModel
import com.dorvano.finance.gfcards.domain.repository.DigitalStatementRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DigitalStatementAcceptingUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val digitalStatementRepository: DigitalStatementRepository
) : BaseRequestUseCase<DigitalStatementAcceptingUseCase.DigitalStatementAcceptingRequestParams, DigitalStatementAcceptingModel>(
    dispatcher
) {

    override fun build(req: DigitalStatementAcceptingRequestParams): Flow<GFData<DigitalStatementAcceptingModel>> {
        return digitalStatementRepository.acceptDigitalStatement(req)
    }

    /**
     * All three fields are nullable and are not validated here; whatever the caller sets,
     * including null, reaches the repository in this same object.
     */
    data class DigitalStatementAcceptingRequestParams(
        val requestId: String?,
        val selectedEmail: String?,
        val processType: String?
    )

}
