/*
 * Models the phone-verification screen state: idle, or holding fetched OTP screen content.
 */
package com.dorvano.core.feature.updateclient.phoneverify

sealed interface VerifyUpdatedPhoneUiState {
  object Idle : VerifyUpdatedPhoneUiState
  data class GotOtpScreenData(val contentType: String?, val contentURL: String?) : VerifyUpdatedPhoneUiState
}
