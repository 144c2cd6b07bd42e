package com.misalix.gfsdk.api.manager

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.FibaConfirmationModel
import com.misalix.gfsdk.api.model.FibaOtpModel
import kotlinx.coroutines.flow.Flow

/**
 * Interface defining methods of the confirmation (OTP + MFA) flows: forgotten password, SIM
 * block removal and phone number update.
 */
interface FibaConfirmationManager {

    /**
     * Flow the confirmation is started for.
     */
    enum class FibaFlowType {
        FORGOTTEN_PASSWORD,
        UNBLOCK_SIM,
        UPDATE_PHONE_NUMBER,
    }

    /**
     * Emits the confirmation model (MFA token) once the confirmation is completed.
     */
    fun observeConfirmationModel(): Flow<FibaResult<FibaConfirmationModel>>

    /**
     * Fetches the pending confirmations again.
     */
    fun fetchConfirmations(): Flow<FibaResult<Unit>>

    /**
     * Requests an OTP for the given identity and flow.
     */
    fun requestOtp(
        identificationNumber: String,
        phoneNumber: String?,
        birthdate: String?,
        flowType: FibaFlowType,
    ): Flow<FibaResult<FibaOtpModel>>

    /**
     * Resolves the identification number to the token the confirmation continues with.
     */
    fun fetchIdentification(identificationNumber: String): Flow<FibaResult<String>>

    /**
     * Starts a confirmation: same as [requestOtp].
     */
    fun init(
        identificationNumber: String,
        phoneNumber: String?,
        birthDate: String?,
        flowType: FibaFlowType,
    ): Flow<FibaResult<FibaOtpModel>> = requestOtp(identificationNumber, phoneNumber, birthDate, flowType)

    /**
     * Sends the OTP again: same as [fetchConfirmations].
     */
    fun otpResend(): Flow<FibaResult<Unit>> = fetchConfirmations()

    /**
     * Checks the user's PIN step for the identification number: same as [fetchIdentification].
     */
    fun verifyPin(identificationNumber: String): Flow<FibaResult<String>> = fetchIdentification(identificationNumber)

    /**
     * Completes the confirmation: same as [observeConfirmationModel].
     */
    fun verify(): Flow<FibaResult<FibaConfirmationModel>> = observeConfirmationModel()
}
