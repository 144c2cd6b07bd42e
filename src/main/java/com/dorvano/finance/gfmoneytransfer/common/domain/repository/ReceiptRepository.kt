/*
 * Contract for fetching a receipt from a ReceiptRequest. The result arrives as a Flow of GFData
 * that wraps a nullable string.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.request.ReceiptRequest
import kotlinx.coroutines.flow.Flow

interface ReceiptRepository {

    fun fetchReceipt(request: ReceiptRequest): Flow<GFData<String?>>
}
