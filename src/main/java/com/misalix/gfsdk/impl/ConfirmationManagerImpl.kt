/*
 * Implements the confirmation manager over a token source. Identification lookup passes the
 * identification number unchanged to that source and returns its flow directly, so emissions,
 * errors and completion are exactly those of the source. Creating an instance writes a debug log
 * line naming it.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.manager.FibaConfirmationManager
import com.misalix.gfsdk.api.model.FibaConfirmationModel
import com.misalix.gfsdk.api.model.FibaOtpModel
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * [FibaConfirmationManager] implementation
 */
class ConfirmationManagerImpl(
    confirmationRepository: SealMarker,
    private val sealLoginRepository: TokenSource,
) :
    FibaConfirmationManager {

    init {
        Timber.d("FibaConfirmationManager created $this")
    }

    override fun observeConfirmationModel(): Flow<FibaResult<FibaConfirmationModel>> {
        TODO("Not yet implemented")
    }

    override fun fetchConfirmations(): Flow<FibaResult<Unit>> {
        TODO("Not yet implemented")
    }

    override fun requestOtp(
        identificationNumber: String,
        phoneNumber: String?,
        birthdate: String?,
        flowType: FibaConfirmationManager.FibaFlowType,
    ): Flow<FibaResult<FibaOtpModel>> {
        TODO("Not yet implemented")
    }

    override fun fetchIdentification(identificationNumber: String): Flow<FibaResult<String>> {
        // No mapping or catching happens here, so the flow returned is whatever getToken produces.
        return sealLoginRepository.getToken(identificationNumber)
    }
}
