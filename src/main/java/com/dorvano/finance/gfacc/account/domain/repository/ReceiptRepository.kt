/*
 * Declares one operation mapping a ReceiptRequest to a Flow of GFData wrapping a plain String.
 */
package com.dorvano.finance.gfacc.account.domain.repository

import com.dorvano.finance.gfacc.account.data.api.model.receipt.ReceiptRequest
import com.dorvano.finance.gfbase.wrapper.GFData
import kotlinx.coroutines.flow.Flow

interface ReceiptRepository {

    fun fetchReceipt(request: ReceiptRequest): Flow<GFData<String>>

}
