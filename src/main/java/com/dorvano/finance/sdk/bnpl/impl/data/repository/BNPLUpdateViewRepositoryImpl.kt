/*
 * Requests an update view for a merchant and amount from the data source and maps each remote
 * result to a BNPLSdkModel. A response whose error model asks for a retry is turned into a
 * BNPLRetryException, which retryIfNeeded then receives along with the client id, phone number and
 * session manager.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.core.BNPLSdkModel
import com.dorvano.finance.gfbnpl.core.BNPLSdkModelMapper
import com.dorvano.finance.sdk.bnpl.impl.core.BNPLRetryException
import com.dorvano.finance.sdk.bnpl.impl.core.BNPLSessionManager
import com.dorvano.finance.sdk.bnpl.impl.core.retryIfNeeded
import com.dorvano.finance.sdk.bnpl.impl.data.datasource.BNPLDataSource
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLUpdateViewRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

internal class BNPLUpdateViewRepositoryImpl @Inject constructor(
    val dataSource: BNPLDataSource,
    val sessionManager: BNPLSessionManager
) : BNPLUpdateViewRepository {

    /**
     * The client id and phone number are not sent with the request; they are only passed to
     * retryIfNeeded.
     */
    override fun updateView(getirClientId: String?, mobilePhoneNumber: String?, merchantId: String?, amount: String?): Flow<GFData<BNPLSdkModel>> {
        return dataSource.updateView(merchantId = merchantId, amount = amount)
            .onEach {
                val errorModel = it.data.errorModel
                // A null error model or a null retry flag lets the response through unchanged.
                if (errorModel != null && errorModel.retry == true) {
                    // Throwing here stops the emission before mapping, so the exception reaches
                    // retryIfNeeded.
                    throw BNPLRetryException()
                }
            }
            .retryIfNeeded(getirClientId, mobilePhoneNumber, sessionManager)
            .map { it.mapRemoteData(BNPLSdkModelMapper) }
    }
}
