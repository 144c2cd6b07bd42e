/*
 * Opens a live-rate connection by handing token and url to LiveRateRepository.connect and
 * returning its GFData<Unit> flow. The IO-qualified dispatcher goes to the base use case, and a
 * null flow from the repository becomes emptyFlow.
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
class LiveRateConnectUseCase @Inject constructor(@IO dispatcher: CoroutineDispatcher, private val repository: LiveRateRepository) : BaseSuspendRequestUseCase<LiveRateConnectUseCase.Params, Unit>(dispatcher) {
    /**
     * Both fields default to null, so Params() is valid. build turns each null into an empty
     * string.
     */
    data class Params(
        val token: String? = null,
        val url: String? = null
    )

    // Missing token or url are passed on as empty strings
    override suspend fun build(req: Params): Flow<GFData<Unit>> = repository.connect(req.token ?: "", req.url ?: "") ?: emptyFlow()
}
