/*
 * Starts a credit card application by calling
 * CreditCardApplicationRepository.initializeCreditCardApplication, which takes no arguments. The
 * request type is Any?, and build ignores whatever is passed, so callers can supply null.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationInit.CreditCardApplicationInitModel
import com.dorvano.finance.gfcards.domain.repository.CreditCardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CreditCardApplicationInitUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CreditCardApplicationRepository
) : BaseRequestUseCase<Any?, CreditCardApplicationInitModel>(dispatcher) {

    /**
     * req is never read, so every call makes the same repository call whatever its value is.
     */
    override fun build(req: Any?): Flow<GFData<CreditCardApplicationInitModel>> {
        return cardsRepository.initializeCreditCardApplication()
    }
}
