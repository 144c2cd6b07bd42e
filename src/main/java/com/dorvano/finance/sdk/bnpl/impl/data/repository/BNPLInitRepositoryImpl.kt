/*
 * Starts a BNPL session in two stages: the session manager force-fetches a token, and only a true
 * result leads to the domain init request. Any other result emits a single null. Init responses
 * flagged for retry are requested again, then mapped, and an eligible payment model triggers the
 * session manager's finance init.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbnpl.core.BNPLSdkModel
import com.dorvano.finance.gfbnpl.core.BNPLSdkModelMapper
import com.dorvano.finance.sdk.bnpl.impl.core.BNPLRetryException
import com.dorvano.finance.sdk.bnpl.impl.core.BNPLSessionManager
import com.dorvano.finance.sdk.bnpl.impl.data.datasource.BNPLDataSource
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLInitRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry

@Singleton
internal class BNPLInitRepositoryImpl @Inject constructor(
    private val dataSource: BNPLDataSource,
    private val sessionManager: BNPLSessionManager
) : BNPLInitRepository {
    override fun initialize(
        getirClientId: String?,
        mobilePhoneNumber: String?,
        merchantId: String?,
        amount: String?
    ) = sessionManager.forceFetchToken(
        getirClientId = getirClientId,
        mobilePhoneNumber = mobilePhoneNumber
    ).flatMapLatest {
        // Only true starts the request, and the null from any other value is skipped by the
        // eligibility check below. Because of flatMapLatest, a new token emission cancels a
        // domainInit still running.
        when (it) {
            true -> domainInit(
                merchantId = merchantId,
                amount = amount
            )
            else -> flowOf(null)
        }
    }.onEach { response ->
        if (response?.paymentModel?.eligible == true) {
            sessionManager.fetchFinanceInit()
        }
    }

    fun domainInit(
        merchantId: String?,
        amount: String?
    ): Flow<BNPLSdkModel> = dataSource.updateView(
        merchantId = merchantId,
        amount = amount
    ).onEach { response ->
        if (response.data.errorModel?.retry == true) {
            throw BNPLRetryException()
        }
    }.retry(RETRY_TIMES) {
        // Only BNPLRetryException re-collects updateView, for up to RETRY_TIMES (5) extra
        // attempts. A sixth flagged response, or any other exception, reaches the caller.
        it is BNPLRetryException
    }.map { response ->
        response.mapRemoteData(BNPLSdkModelMapper).data
    }

    companion object {
        private const val RETRY_TIMES = 5L
    }
}
