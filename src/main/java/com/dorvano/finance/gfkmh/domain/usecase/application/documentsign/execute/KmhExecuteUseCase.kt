/*
 * Exposes the repository's execute call as a request use case that takes no input and yields a
 * SuccessModel wrapped in GFData, inside a Flow.
 */
package com.dorvano.finance.gfkmh.domain.usecase.application.documentsign.execute

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfkmh.domain.repository.application.documentsign.execute.KmhApplicationExecuteRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class KmhExecuteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: KmhApplicationExecuteRepository
) : BaseRequestUseCase<Unit, SuccessModel>(dispatcher) {

    /**
     * Unit input means callers pass nothing; the flow comes straight from the repository with no
     * mapping or extra handling here.
     */
    override fun build(req: Unit): Flow<GFData<SuccessModel>> {
        return repository.execute()
    }
}
