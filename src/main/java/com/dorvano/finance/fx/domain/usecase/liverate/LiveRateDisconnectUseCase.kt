/*
 * Closes the live-rate connection by returning LiveRateRepository.disconnect's GFData<Unit> flow,
 * with the IO-qualified dispatcher handed to the base use case.
 */
package com.dorvano.finance.fx.domain.usecase.liverate

import com.dorvano.finance.fx.domain.repository.LiveRateRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseSuspendRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

@Deprecated("Use new implementation")
class LiveRateDisconnectUseCase @Inject constructor(@IO dispatcher: CoroutineDispatcher, private val repository: LiveRateRepository) : BaseSuspendRequestUseCase<Unit, Unit>(dispatcher) {
    /**
     * A null flow from the repository is replaced by emptyFlow, so collectors finish without
     * receiving any GFData result.
     */
    override suspend fun build(req: Unit): Flow<GFData<Unit>> = repository.disconnect() ?: emptyFlow()
}
