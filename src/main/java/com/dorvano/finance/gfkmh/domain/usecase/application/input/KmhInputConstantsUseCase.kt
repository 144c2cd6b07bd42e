/*
 * Turns the repository's input-constants fetch into a request use case with no parameters,
 * emitting KmhInputConstantsModel wrapped in GFData through a Flow.
 */
package com.dorvano.finance.gfkmh.domain.usecase.application.input

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkmh.domain.model.application.input.KmhInputConstantsModel
import com.dorvano.finance.gfkmh.domain.repository.application.input.KmhInputConstantsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class KmhInputConstantsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: KmhInputConstantsRepository
) : BaseRequestUseCase<Unit, KmhInputConstantsModel>(dispatcher) {

    /**
     * Any change to how the constants are obtained belongs in the repository, since this build
     * adds no transformation.
     */
    override fun build(req: Unit): Flow<GFData<KmhInputConstantsModel>> {
        return repository.getInputConstants()
    }
}
