/*
 * Completes login by forwarding a Request's tokens and order details to startLoginProcess and
 * clearing the session manager's cache as each result passes through. The clearing runs only while
 * the returned flow is collected, so building the flow alone leaves the cache untouched. The IO
 * dispatcher is passed to the base class.
 */
package com.dorvano.finance.sdk.bnpl.impl.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.sdk.bnpl.impl.core.BNPLSessionManager
import com.dorvano.finance.sdk.bnpl.impl.domain.model.BNPLStartProcessModel
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLLoginRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

internal class BNPLLoginCompleteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BNPLLoginRepository,
    private val bnplSessionManager: BNPLSessionManager
) : BaseRequestUseCase<BNPLLoginCompleteUseCase.Request, BNPLStartProcessModel>(dispatcher) {

    data class Request(
        val tokenSessionId: String?,
        val partnerToken: String?,
        val authCode: String?,
        val orderId: String?,
        val amount: String?,
        val merchantId: String?
    )

    override fun build(req: Request): Flow<GFData<BNPLStartProcessModel>> {
        return repository.startLoginProcess(
            req.tokenSessionId,
            req.partnerToken,
            req.authCode,
            req.orderId,
            req.amount,
            req.merchantId
        ).onEach {
            // onEach fires for every emitted GFData, whatever its variant, so the cache is cleared
            // once per emission and not only after a success; each item is passed on unchanged.
            bnplSessionManager.clearSessionCache()
        }
    }
}
