/*
 * Wraps the repository call that gets the virtual debit Masterpass agreement. build forwards the
 * parameters untouched and returns the repository's flow of GFData with an AgreementModel. The
 * IO-qualified dispatcher is given only to BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardApplication.AgreementModel
import com.dorvano.finance.gfcards.domain.repository.VirtualDebitCardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class VirtualDebitMasterpassAgreementUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: VirtualDebitCardApplicationRepository
) : BaseRequestUseCase<VirtualDebitMasterpassAgreementUseCase.VirtualDebitMasterpassAgreementRequestParams, AgreementModel>(
    dispatcher
) {

    override fun build(req: VirtualDebitMasterpassAgreementRequestParams): Flow<GFData<AgreementModel>> {
        return repository.getVirtualDebitMasterpassAgreement(req)
    }

    /**
     * requestId is nullable and has no default, and it is passed on to the repository without any
     * check.
     */
    data class VirtualDebitMasterpassAgreementRequestParams(
        val requestId: String?
    )
}
