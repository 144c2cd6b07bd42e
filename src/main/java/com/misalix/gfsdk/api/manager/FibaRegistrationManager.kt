package com.misalix.gfsdk.api.manager

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.FibaAuthModel
import com.misalix.gfsdk.api.model.FibaRegistrationModel
import kotlinx.coroutines.flow.Flow

/**
 * register yields an OTP model whose masked phone number may be null; confirmation and
 * post-registration login take no arguments.
 */
interface FibaRegistrationManager {
    /**
     * Handles the user registration operation.
     *
     * Observe [FibaResult] to handle the outcome.
     *
     * @param identificationNumber The identifier used to register the user.
     */
    fun register(identificationNumber: String): Flow<FibaResult<FibaRegistrationModel>>
    /**
     * Used to confirm the user registration.
     *
     * Observe [FibaResult] to handle the outcome.
     */
    fun confirmRegistration(): Flow<FibaResult<Unit>>
    /**
     * Handles the login operation after registration.
     *
     * A succeeded flow includes a token.
     */
    fun loginAfterRegistration(): Flow<FibaResult<FibaAuthModel>>
}
