/*
 * Exposes VideoAgentRepository.changeApplicationProcess as a BaseRequestUseCase with Unit input,
 * built on the injected IO-qualified dispatcher. The repository call takes no arguments, so the
 * Unit request is ignored and build simply returns the repository's Flow.
 */
package com.dorvano.finance.gfkyc.dob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.dob.domain.model.ChangeApplicationProcessModel
import com.dorvano.finance.gfkyc.dob.domain.repository.VideoAgentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ChangeApplicationProcessPhaseUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: VideoAgentRepository
) : BaseRequestUseCase<Unit, ChangeApplicationProcessModel>(dispatcher) {

    override fun build(req: Unit): Flow<GFData<ChangeApplicationProcessModel>> {
        return repository.changeApplicationProcess()
    }
}
