/*
 * Declares transaction authorization calls: a Flow-based authorize, an NFC-tag variant reporting
 * integer progress, and suspend cancel and acquired-flag setters.
 */
package com.misalix.gfsdk.api.manager

import android.nfc.Tag
import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.FibaTransactionAuthorizationModel
import kotlinx.coroutines.flow.Flow

interface FibaTransactionAuthorizationManager {

    suspend fun setAcquired(acquired: Boolean)

    suspend fun cancel()

    /**
     * Callers may omit transactionId, which then defaults to null for every implementation.
     */
    fun authorize(transactionId: String? = null): Flow<FibaResult<FibaTransactionAuthorizationModel>>

    // Authorizes using an NFC tag, reporting progress through the callback
    suspend fun authorizeWithNfc(
        tag: Tag,
        progressCallback: (progress: Int) -> Unit
    )
}
