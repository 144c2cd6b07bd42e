/*
 * Adapts the remote receipt data source to the domain receipt repository by reshaping each
 * emission of a posted receipt request into a GFData that carries a plain string.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.repository

import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.request.ReceiptRequest
import com.dorvano.finance.gfmoneytransfer.common.data.datasource.ReceiptDataSource
import com.dorvano.finance.gfmoneytransfer.common.domain.repository.ReceiptRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class ReceiptRepositoryImpl @Inject constructor(
    private val remoteDataSource: ReceiptDataSource,
) : ReceiptRepository {
    override fun fetchReceipt(request: ReceiptRequest): Flow<GFData<String>> {
        return remoteDataSource.postReceipt(request).map {
            // A null inner data becomes an empty string, but a null messageBoxes list stays null
            // instead of becoming empty; each box is converted on its own by MessageBoxMapper.
            GFData(
                data = it.data.data.orEmpty(),
                messageBoxes = it.messageBoxes?.map { MessageBoxMapper.map(it) },
            )
        }
    }
}
