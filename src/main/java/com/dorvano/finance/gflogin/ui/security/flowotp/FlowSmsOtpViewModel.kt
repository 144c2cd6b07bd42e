/*
 * Keeps the state of the SMS OTP screen in two state flows. setArgs seeds the expiry flow from the
 * navigation arguments. verifyCode and resendCode each pass a use case, its request and a target
 * flow to the inherited run method. Because resend targets the same flow as the initial expiry,
 * the screen reads one stream for the countdown; until setArgs is called, that flow stays EMPTY.
 */
package com.dorvano.finance.gflogin.ui.security.flowotp

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBankViewModel
import com.dorvano.finance.gflogin.domain.model.legacy.SmsOtpExpireTimeModel
import com.dorvano.finance.gflogin.domain.usecase.legacy.ResendSmsOtpUseCase
import com.dorvano.finance.gflogin.domain.usecase.legacy.VerifyFlowSmsOtpUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class FlowSmsOtpViewModel @Inject constructor(
    private val verifyUseCase: VerifyFlowSmsOtpUseCase,
    private val resendUseCase: ResendSmsOtpUseCase
) : GFBankViewModel() {

    private var phoneNumber: String? = null
    private val _expireTimeFlow = MutableStateFlow<GFUIState<SmsOtpExpireTimeModel>>(GFUIState.EMPTY)
    private val _verifyState = MutableStateFlow<GFUIState<Unit>>(GFUIState.EMPTY)


    fun getExpireTimeFlow(): StateFlow<GFUIState<SmsOtpExpireTimeModel>> = _expireTimeFlow
    fun getVerifyState(): StateFlow<GFUIState<Unit>> = _verifyState

    fun setArgs(navArgs: FlowSmsOtpFragmentArgs) {
        this.phoneNumber = navArgs.phoneNumber
        // The expiry is published as Success at once, with no use case call, so the screen can
        // start from the time passed in navigation.
        _expireTimeFlow.value = GFUIState.Success(
            SmsOtpExpireTimeModel(
                navArgs.expireTime
            )
        )
    }

    fun verifyCode(code: String) {
        run(verifyUseCase, VerifyFlowSmsOtpUseCase.Request(code), _verifyState)
    }

    fun resendCode() {
        // Resend takes no request data and shares _expireTimeFlow with setArgs, so its result
        // replaces the initial expiry.
        run(resendUseCase, Unit, _expireTimeFlow)
    }
}
