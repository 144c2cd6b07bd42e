/*
 * Fetches the agreements to sign by delegating to AgreementsRepository; the IO-qualified
 * dispatcher is passed to BaseRequestUseCase, and this class supplies only the Flow that build
 * returns.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.application.documentsign.agreements

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.domain.model.application.documentsign.agreements.AgreementsModel
import com.dorvano.finance.gfbnpl.domain.repository.application.documentsign.agreements.AgreementsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AgreementsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: AgreementsRepository
) : BaseRequestUseCase<Unit, AgreementsModel>(dispatcher) {

    /**
     * The Unit request carries no data, so every call issues the same argument-free
     * fetchAgreements and returns that Flow unchanged.
     */
    override fun build(req: Unit): Flow<GFData<AgreementsModel>> {
        return repository.fetchAgreements()
    }
}
