/*
 * Fetches the initial live rate as a GFData<String> flow by calling LiveRateRepository.getRate
 * with no channel. LiveRateUseCase makes the same call but passes a ChannelItemModel.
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
class LiveRateInitialsUseCase @Inject constructor(@IO dispatcher: CoroutineDispatcher, private val repository: LiveRateRepository) : BaseSuspendRequestUseCase<Unit, String>(dispatcher) {
    /**
     * getRate is called with null for the channel. A null flow in return becomes emptyFlow.
     */
    override suspend fun build(req: Unit): Flow<GFData<String>> = repository.getRate(null) ?: emptyFlow()
}
