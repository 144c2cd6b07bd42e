/*
 * Declares one update that sends whether NFC is supported and reports only completion.
 */
package com.dorvano.finance.gfdashboard.domain.repository.profile

import com.dorvano.finance.gfbase.wrapper.GFData
import kotlinx.coroutines.flow.Flow

interface ProfileRestrictedTransactionRepository {
    fun updateRestrictedTransaction(nfcSupported: Boolean): Flow<GFData<Unit>>
}
