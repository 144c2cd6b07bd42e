/*
 * Turns the receipt detail stream from the data source into domain receipt models. Each GFData
 * value it emits is converted with mapRemoteData and ReceiptMapper; nothing else changes.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.receipt.ReceiptShowDetailRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.datasource.ReceiptDataSource
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.receipt.ReceiptMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.receipt.ReceiptModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.ReceiptRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ReceiptRepositoryImpl @Inject constructor(
    private val dataSource: ReceiptDataSource
) : ReceiptRepository {

    /**
     * The request goes to the data source as is. Flow.map is lazy, so no work starts until the
     * returned flow is collected, and emissions keep their count and order.
     */
    override fun showDetail(request: ReceiptShowDetailRequest): Flow<GFData<ReceiptModel>> {
        return dataSource.showDetail(request).map { it.mapRemoteData(ReceiptMapper) }
    }

}
