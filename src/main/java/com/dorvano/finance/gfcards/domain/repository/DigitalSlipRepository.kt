/*
 * Declares the domain contract for a digital slip in three operations: init, view and complete.
 * Each takes the request params nested in its use case and returns a Flow of GFData-wrapped
 * results.
 */
package com.dorvano.finance.gfcards.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.digitalSlip.DigitalSlipInitModel
import com.dorvano.finance.gfcards.domain.model.digitalSlip.DigitalSlipViewResponseModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.usecase.DigitalSlipCompleteUseCase
import com.dorvano.finance.gfcards.domain.usecase.DigitalSlipInitUseCase
import com.dorvano.finance.gfcards.domain.usecase.DigitalSlipViewUseCase
import kotlinx.coroutines.flow.Flow

interface DigitalSlipRepository {
    fun initDigitalSlip(request: DigitalSlipInitUseCase.DigitalSlipInitRequestParams): Flow<GFData<DigitalSlipInitModel>>
    fun viewDigitalSlip(request: DigitalSlipViewUseCase.DigitalSlipViewRequestParams): Flow<GFData<DigitalSlipViewResponseModel>>
    /**
     * Completion emits the shared SuccessPageModel also used by the statement, renew, menu and
     * statement-period completions in this package.
     */
    fun completeDigitalSlip(request: DigitalSlipCompleteUseCase.DigitalSlipCompleteRequestParams): Flow<GFData<SuccessPageModel>>
}
