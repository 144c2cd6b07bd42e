/*
 * Turns the data source's transaction check into a flow of BNPLSdkModel. Each response's error
 * model is checked for a retry flag before mapping. A flagged response ends the flow with
 * BNPLRetryException. Nothing here retries, so the caller receives that exception.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbnpl.core.BNPLSdkModel
import com.dorvano.finance.gfbnpl.core.BNPLSdkModelMapper
import com.dorvano.finance.sdk.bnpl.impl.core.BNPLRetryException
import com.dorvano.finance.sdk.bnpl.impl.data.datasource.BNPLDataSource
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLCheckTransactionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class BNPLCheckTransactionRepositoryImpl @Inject constructor(
    private val dataSource: BNPLDataSource
) : BNPLCheckTransactionRepository {
    /**
     * transactionId and orderId are sent under their own names.
     */
    override suspend fun checkTransaction(
        transactionId: String,
        merchantId: String?,
        orderId: String?,
        amount: String,
    ): Flow<BNPLSdkModel> = dataSource.checkTransaction(
        orderId = orderId,
        transactionId = transactionId,
        amount = amount,
        merchantId = merchantId
    ).onEach { response ->
        if (response.data.errorModel?.retry == true) {
            // Only a retry flag equal to true throws. A null error model or a null or false flag
            // lets the response pass on to mapping.
            throw BNPLRetryException()
        }
    }.map { response ->
        response.mapRemoteData(BNPLSdkModelMapper).data
    }
}
