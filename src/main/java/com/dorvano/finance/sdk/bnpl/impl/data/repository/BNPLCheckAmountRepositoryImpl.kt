/*
 * Checks a payment amount for a BNPL model. When the amount-check flag is set, the data source
 * answers, and a reply flagged for retry throws. Otherwise the amount is compared locally with the
 * one already held in the model.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbnpl.core.BNPLSdkModel
import com.dorvano.finance.gfbnpl.core.BNPLSdkModelMapper
import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.sdk.bnpl.impl.core.BNPLRetryException
import com.dorvano.finance.sdk.bnpl.impl.data.datasource.BNPLDataSource
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLCheckAmountRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class BNPLCheckAmountRepositoryImpl @Inject constructor(private val dataSource: BNPLDataSource) :
    BNPLCheckAmountRepository {

    override suspend fun checkAmount(
        merchantId: String?,
        amount: String,
        sdkModel: BNPLSdkModel
    ): Flow<BNPLSdkModel> {
        return if (sdkModel.paymentModel?.amountCheckFlag.orTrue()) {
            dataSource
                .checkAmount(merchantId, amount)
                .onEach { data ->
                    data.data.errorModel?.retry?.let {
                        // Only an explicit true retry throws, while false or null lets the item go
                        // on to mapping.
                        if (it) {
                            throw BNPLRetryException()
                        }
                    }
                }.map { remoteData ->
                    return@map remoteData.mapRemoteData(BNPLSdkModelMapper).data
                }
        } else {
            flow {
                // amount is given in minor units
                val amountInt = amount.toIntOrNull() ?: 0
                // Converts minor units to major, so "1250" becomes 12.5. A non-numeric or
                // out-of-Int-range string becomes 0, which any non-negative held amount meets.
                val amountFloat = amountInt / 100.0
                // Selectable is true when the held amount (0.0 if missing) is at least the
                // requested one, and a null payment model stays null.
                emit(
                    sdkModel.copy(paymentModel =
                    sdkModel.paymentModel?.copy(selectable = (sdkModel.paymentModel?.paymentComponentModel?.amountUiModel?.getAmountValue()?.value ?: 0.0) >= amountFloat))
                )
            }
        }
    }
}
