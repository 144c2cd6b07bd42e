/*
 * Starts a debit card application by calling the card application repository's initializer and
 * returning its flow unchanged; the dispatcher is only handed to the base class.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardApplication.DebitCardApplicationInitializeModel
import com.dorvano.finance.gfcards.domain.repository.CardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DebitCardApplicationInitializeUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardApplicationRepository: CardApplicationRepository
) : BaseRequestUseCase<Any, DebitCardApplicationInitializeModel>(dispatcher) {

    /**
     * The req argument is unused because the repository call takes no parameters, so any non-null
     * value will do.
     */
    override fun build(req: Any): Flow<GFData<DebitCardApplicationInitializeModel>> {
        return cardApplicationRepository.initializeDebitCardApplication()
    }
}
