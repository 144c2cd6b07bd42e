/*
 * Phone-edit screen states: idle, country data loaded, save button toggled, or OTP sent
 * successfully.
 */
package com.dorvano.core.feature.updateclient.phone

sealed interface EditClientPhoneUiState {
    object Idle : EditClientPhoneUiState
    data class GotCountryData(val data: EditPhoneCountryUiModel) : EditClientPhoneUiState
    data class SaveButtonEnabled(val isEnabled: Boolean) : EditClientPhoneUiState
    /**
     * Both values are nullable, so a success may carry neither.
     */
    data class SendOtpSuccess(val resendExpTime: Long?, val message: String?) : EditClientPhoneUiState
}
