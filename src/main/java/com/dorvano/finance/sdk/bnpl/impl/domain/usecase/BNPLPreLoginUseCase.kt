/*
 * Builds the pre-login request as a flow: the repository's pre-login fetch goes through
 * retryIfNeeded with the request's client id, phone number and the session manager, and the
 * session cache is cleared as each result passes. The IO dispatcher is handed to the base use
 * case.
 */
package com.dorvano.finance.sdk.bnpl.impl.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.sdk.bnpl.impl.core.BNPLSessionManager
import com.dorvano.finance.sdk.bnpl.impl.core.retryIfNeeded
import com.dorvano.finance.sdk.bnpl.impl.domain.model.BNPLPreLoginModel
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLLoginRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class BNPLPreLoginUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BNPLLoginRepository,
    private val bnplSessionManager: BNPLSessionManager
) : BaseRequestUseCase<BNPLPreLoginUseCase.Request, BNPLPreLoginModel>(dispatcher) {

    /**
     * Both fields are nullable and are handed to retryIfNeeded unchanged, with no check here.
     */
    data class Request(
        val getirClientId: String?,
        val mobilePhoneNumber: String?
    )

    override fun build(req: Request): Flow<GFData<BNPLPreLoginModel>> {
        return repository
            .fetchPreLogin()
            .retryIfNeeded(req.getirClientId, req.mobilePhoneNumber, bnplSessionManager)
            .onEach {
                // This runs for every emitted GFData, whatever it holds, after retryIfNeeded has
                // seen it.
                bnplSessionManager.clearSessionCache()
            }
    }
}
