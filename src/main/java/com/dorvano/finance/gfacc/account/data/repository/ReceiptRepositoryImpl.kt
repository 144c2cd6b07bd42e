/*
 * Fetches a receipt as plain text. For each emission, the data source's response is reduced to its
 * nested string, and any message boxes are converted to domain form.
 */
package com.dorvano.finance.gfacc.account.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfacc.account.data.api.model.receipt.ReceiptRequest
import com.dorvano.finance.gfacc.account.data.datasource.ReceiptDataSource
import com.dorvano.finance.gfacc.account.domain.repository.ReceiptRepository
import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.wrapper.GFData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@StabilityInferred(parameters = 0)
class ReceiptRepositoryImpl @Inject constructor(
    private val remoteDataSource: ReceiptDataSource
) : ReceiptRepository {

    override fun fetchReceipt(request: ReceiptRequest): Flow<GFData<String>> {
        return remoteDataSource.postReceipt(request).map { data ->
            val receipt = data.data.data.orEmpty()
            GFData(
                data = receipt,
                messageBoxes = data.messageBoxes?.map {
                    MessageBoxMapper.map(it)
                }
            )
        }
    }
}
