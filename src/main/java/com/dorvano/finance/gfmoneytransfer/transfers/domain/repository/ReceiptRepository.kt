/*
 * One showDetail call maps a ReceiptShowDetailRequest to a Flow of GFData-wrapped ReceiptModel; it
 * is the only receipt operation in this contract.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.receipt.ReceiptShowDetailRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.receipt.ReceiptModel
import kotlinx.coroutines.flow.Flow

interface ReceiptRepository {
    fun showDetail(request: ReceiptShowDetailRequest): Flow<GFData<ReceiptModel>>
}
