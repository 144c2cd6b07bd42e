/*
 * Declares the domain contract for a digital statement: initialize, accept and complete. Each
 * takes its use case's nested request params and returns a Flow of GFData-wrapped models. The
 * interface leaves the order of these calls to callers.
 */
package com.dorvano.finance.gfcards.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.digitalStatement.DigitalStatementAcceptingModel
import com.dorvano.finance.gfcards.domain.model.digitalStatement.DigitalStatementInitializeModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.usecase.DigitalStatementAcceptingUseCase
import com.dorvano.finance.gfcards.domain.usecase.DigitalStatementCompleteUseCase
import com.dorvano.finance.gfcards.domain.usecase.DigitalStatementInitializeUseCase
import kotlinx.coroutines.flow.Flow

interface DigitalStatementRepository {
    fun initializeDigitalStatement(request: DigitalStatementInitializeUseCase.DigitalStatementInitializeRequestParams): Flow<GFData<DigitalStatementInitializeModel>>
    /**
     * Accepting has its own DigitalStatementAcceptingModel result, separate from the final success
     * model.
     */
    fun acceptDigitalStatement(request: DigitalStatementAcceptingUseCase.DigitalStatementAcceptingRequestParams): Flow<GFData<DigitalStatementAcceptingModel>>
    /**
     * Completion returns the package-wide SuccessPageModel rather than a statement-specific type.
     */
    fun completeDigitalStatement(request: DigitalStatementCompleteUseCase.DigitalStatementCompleteRequestParams): Flow<GFData<SuccessPageModel>>
}
