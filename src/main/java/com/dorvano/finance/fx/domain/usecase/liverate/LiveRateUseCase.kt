/*
 * Fetches the live rate for one channel by passing Params.channelItemModel to
 * LiveRateRepository.getRate and returning its GFData<String> flow. With default Params, the call
 * matches LiveRateInitialsUseCase, because both then pass null.
 */
package com.dorvano.finance.fx.domain.usecase.liverate

import com.dorvano.finance.fx.domain.model.ChannelItemModel
import com.dorvano.finance.fx.domain.repository.LiveRateRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseSuspendRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

@Deprecated("Use new implementation")
class LiveRateUseCase @Inject constructor(@IO dispatcher: CoroutineDispatcher, private val repository: LiveRateRepository) : BaseSuspendRequestUseCase<LiveRateUseCase.Params, String>(dispatcher) {
    /**
     * channelItemModel defaults to null, so Params() sends getRate no channel.
     */
    data class Params(
        val channelItemModel: ChannelItemModel? = null
    )

    /**
     * A null flow from getRate is turned into emptyFlow, so callers never receive null here.
     */
    override suspend fun build(req: Params): Flow<GFData<String>> = repository.getRate(req.channelItemModel) ?: emptyFlow()
}
