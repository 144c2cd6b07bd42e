/*
 * Implements FibaTransactionAuthorizationManager as a thin pass-through to an NFC session manager.
 * Acquiring toggles transaction enabling, cancel clears the session, and password authorization
 * returns the session manager's flow. NFC authorization forwards the tag together with the result
 * callback.
 */
package com.misalix.gfsdk.impl

import android.nfc.Tag
import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.manager.FibaTransactionAuthorizationManager
import com.misalix.gfsdk.api.model.FibaTransactionAuthorizationModel
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class TransactionAuthorizationManagerImpl(private val sealAuthorizationRepository: NfcSessionManager) :
    FibaTransactionAuthorizationManager {

    init {
        Timber.d("FibaTransactionAuthorizationManager created $this")
    }

    override suspend fun setAcquired(acquired: Boolean) {
        sealAuthorizationRepository.setTransactionEnabled(acquired)
    }

    override suspend fun cancel() {
        sealAuthorizationRepository.clearSession()
    }

    override fun authorize(password: String?): Flow<FibaResult<FibaTransactionAuthorizationModel>> =
        sealAuthorizationRepository.observeAuthorization(password)

    /**
     * The Int outcome arrives through onResult, invoked from readTag, rather than as a return
     * value of this suspend call.
     */
    override suspend fun authorizeWithNfc(tag: Tag, onResult: (Int) -> Unit) {
        sealAuthorizationRepository.readTag(tag, onResult)
    }
}
