/*
 * Fetches the agreements for a credit card application by passing the request to
 * CreditCardApplicationRepository.getAgreements and returning its flow unchanged. The params type
 * argument is nullable, so build accepts null and forwards it as is.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationAgreements.CCAAgreementModel
import com.dorvano.finance.gfcards.domain.repository.CreditCardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CreditCardApplicationGetAgreementsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CreditCardApplicationRepository
) : BaseRequestUseCase<CreditCardApplicationGetAgreementsUseCase.CreditCardApplicationAgreementRequestParams?, CCAAgreementModel>(dispatcher) {

    override fun build(req: CreditCardApplicationAgreementRequestParams?): Flow<GFData<CCAAgreementModel>> {
        return cardsRepository.getAgreements(req)
    }

    /**
     * All three fields are nullable, including the Boolean flag, so any of them can reach the
     * repository as null; nothing here checks or defaults them.
     */
    data class CreditCardApplicationAgreementRequestParams(
        val applicationNo: String?,
        val fingerprint: String?,
        val isSignServiceActive: Boolean?
    )
}
