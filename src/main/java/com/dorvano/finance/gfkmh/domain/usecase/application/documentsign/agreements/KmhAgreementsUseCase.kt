/*
 * Exposes the agreements fetch as a use case. BaseRequestUseCase receives the IO-qualified
 * dispatcher, and build passes the call straight to the injected repository.
 */
package com.dorvano.finance.gfkmh.domain.usecase.application.documentsign.agreements

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkmh.domain.model.application.documentsign.agreements.KmhAgreementsModel
import com.dorvano.finance.gfkmh.domain.repository.application.documentsign.agreements.KmhAgreementsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Constructed through javax.inject. The repository is a public val, so code outside the class can
 * also read it.
 */
@StabilityInferred(parameters = 0)
class KmhAgreementsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: KmhAgreementsRepository
) : BaseRequestUseCase<Unit, KmhAgreementsModel>(dispatcher) {
    /**
     * The Unit request carries nothing and is ignored. The repository Flow is returned unchanged,
     * so no mapping or error handling happens here.
     */
    override fun build(req: Unit): Flow<GFData<KmhAgreementsModel>> {
        return repository.getAgreements()
    }
}
