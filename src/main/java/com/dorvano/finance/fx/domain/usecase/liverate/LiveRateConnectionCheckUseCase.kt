/*
 * Asks LiveRateRepository.isConnected whether the live-rate connection is up, and returns its
 * GFData<Boolean> flow.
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
class LiveRateConnectionCheckUseCase @Inject constructor(@IO dispatcher: CoroutineDispatcher, private val repository: LiveRateRepository) : BaseSuspendRequestUseCase<Unit, Boolean>(dispatcher) {
    /**
     * A null flow from the repository becomes emptyFlow. That flow completes with no value, so the
     * caller gets no Boolean at all rather than false.
     */
    override suspend fun build(req: Unit): Flow<GFData<Boolean>> = repository.isConnected() ?: emptyFlow()
}
