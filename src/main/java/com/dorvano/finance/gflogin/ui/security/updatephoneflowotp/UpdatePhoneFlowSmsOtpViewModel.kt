/*
 * Holds the data and request states for the SMS OTP step of the phone-update flow. loadNavArgs
 * fills the phone numbers, OTP key and identity number and seeds the expiry time, so it must run
 * before verifyOtp or resendOtp; otherwise their null fields are sent as empty strings. verifyOtp
 * sends the typed code with the current OTP key, and resendOtp asks for a new code for the new
 * phone number. updateExpireTime installs the expiry time and OTP key returned by a resend, so the
 * next verification uses the new key.
 */
package com.dorvano.finance.gflogin.ui.security.updatephoneflowotp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBankViewModel
import com.dorvano.finance.gflogin.domain.model.legacy.SmsOtpExpireTimeModel
import com.dorvano.finance.gflogin.domain.model.legacy.UpdatePhoneSmsOtpExpireTimeModel
import com.dorvano.finance.gflogin.domain.usecase.legacy.ResendUpdatePhoneSmsOtpUseCase
import com.dorvano.finance.gflogin.domain.usecase.legacy.VerifyFlowUpdatePhoneSmsOtpUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class UpdatePhoneFlowSmsOtpViewModel @Inject constructor(
    private val verifyUseCase: VerifyFlowUpdatePhoneSmsOtpUseCase,
    private val reSendCodeUseCase: ResendUpdatePhoneSmsOtpUseCase
) : GFBankViewModel() {

    /**
     * Only loadNavArgs writes these fields, except otpKey, which updateExpireTime also replaces.
     */
    var phoneNumber: String? = null
        private set

    var newPhoneNumber: String? = null
        private set

    var otpKey: String? = null
        private set

    var identifyNumber: String? = null
        private set

    /**
     * Every flow starts at EMPTY and keeps only its latest value, which is replayed to each new
     * collector.
     */
    private val _expireTimeState =
        MutableStateFlow<GFUIState<SmsOtpExpireTimeModel>>(GFUIState.EMPTY)
    val expireTimeState: StateFlow<GFUIState<SmsOtpExpireTimeModel>>
        get() = _expireTimeState

    private val _verifyResultState =
        MutableStateFlow<GFUIState<Unit>>(GFUIState.EMPTY)
    val verifyResultState: StateFlow<GFUIState<Unit>>
        get() = _verifyResultState

    private val _resendResultState =
        MutableStateFlow<GFUIState<UpdatePhoneSmsOtpExpireTimeModel>>(GFUIState.EMPTY)
    val resendResultState: StateFlow<GFUIState<UpdatePhoneSmsOtpExpireTimeModel>>
        get() = _resendResultState

    /**
     * This is Compose state rather than a flow, so composables that read it recompose when setOtp
     * changes it.
     */
    private val _otpState: MutableState<String> = mutableStateOf("")
    val otpState: State<String>
        get() = _otpState

    fun setOtp(otp: String) {
        _otpState.value = otp
    }

    fun loadNavArgs(navArgs: UpdatePhoneFlowSmsOtpFragmentArgs) {
        phoneNumber = navArgs.phoneNumber
        newPhoneNumber = navArgs.newPhoneNumber
        otpKey = navArgs.otpKey
        identifyNumber = navArgs.identifyNumber

        // Wrapping the argument's expiry in Success lets the screen read it the same way as a
        // resend result.
        _expireTimeState.value =
            GFUIState.Success(
                SmsOtpExpireTimeModel(navArgs.expireTime)
            )
    }

    fun verifyOtp(code: String) {

        // The code is stored first, so the request reads the same value from _otpState that the
        // screen shows.
        setOtp(code)

        run(
            useCase = verifyUseCase,
            params = VerifyFlowUpdatePhoneSmsOtpUseCase.Request(
                code = _otpState.value,
                otpKey = otpKey.orEmpty(),
                identifyNumber = identifyNumber.orEmpty()
            ),
            state = _verifyResultState
        )
    }

    /**
     * The request targets newPhoneNumber, not phoneNumber; its result lands in _resendResultState,
     * which the fragment passes to updateExpireTime on success.
     */
    fun resendOtp() {
        run(
            useCase = reSendCodeUseCase,
            params = ResendUpdatePhoneSmsOtpUseCase.Request(
                newPhoneNumber = newPhoneNumber.orEmpty(),
                identityNumber = identifyNumber.orEmpty()
            ),
            state = _resendResultState
        )
    }

    fun updateExpireTime(model: UpdatePhoneSmsOtpExpireTimeModel) {
        _expireTimeState.value =
            GFUIState.Success(
                SmsOtpExpireTimeModel(model.otpExpireTime)
            )
        // Replacing the key ties the next verifyOtp to the code from the latest resend.
        otpKey = model.otpKey
    }
}
