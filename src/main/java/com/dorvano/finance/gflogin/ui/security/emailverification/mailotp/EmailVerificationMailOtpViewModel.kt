/*
 * Holds the screen state for confirming an email address with a mailed one-time code. Navigation
 * arguments supply the address, the email uuid, the first otpId and the expire seconds, and init
 * publishes that expire time at once. generateCode requests a new code and, on success, swaps in
 * its otpId and expire time, so a later verifyCode sends the id from the latest request. Each use
 * case is handed its own state flow, and every flow starts as EMPTY.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.mailotp

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.domain.mapper.OtpExpireTimeMapper
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcommon.common.data.MailAddressInfoEnumType
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gflogin.domain.model.confirmation.EmailVerificationGenerateCodeModel
import com.dorvano.finance.gflogin.domain.model.confirmation.EmailVerificationVerifyCodeModel
import com.dorvano.finance.gflogin.domain.model.confirmation.MailOtpExpireTimeModel
import com.dorvano.finance.gflogin.domain.usecase.confirmation.mail.EmailVerificationGenerateCodeUseCase
import com.dorvano.finance.gflogin.domain.usecase.confirmation.mail.EmailVerificationVerifyCodeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class EmailVerificationMailOtpViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val emailVerificationGenerateCodeUseCase: EmailVerificationGenerateCodeUseCase,
    private val emailVerificationVerifyCodeUseCase: EmailVerificationVerifyCodeUseCase,
) : GFBaseViewModel() {

    /**
     * Read once at construction; the address, uuid, info type and expiry values below all come
     * from these arguments.
     */
    private val args = EmailVerificationMailOtpFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val expireTimeState =
        MutableStateFlow<GFUIState<MailOtpExpireTimeModel>>(GFUIState.EMPTY)
    val expireTimeStateFlow = expireTimeState.asStateFlow()

    private val verifyCodeState = MutableStateFlow<GFUIState<EmailVerificationVerifyCodeModel>>(GFUIState.EMPTY)
    val verifyCodeStateFlow = verifyCodeState.asStateFlow()

    private val generateCodeState = MutableStateFlow<GFUIState<EmailVerificationGenerateCodeModel>>(GFUIState.EMPTY)
    val generateCodeStateFlow = generateCodeState.asStateFlow()

    private val otpState = mutableStateOf(String.emptyString())

    /**
     * This is a var because each successful generateCode replaces it; a null argument or result
     * becomes the empty string.
     */
    private var otpId = args.otpId ?: ""

    private fun emailUuid() = args.emailUuid ?: ""

    init {
        // Publishes the argument's seconds as they are, without the OtpExpireTimeMapper used for
        // regenerated codes, so the countdown can appear before any request.
        expireTimeState.value=GFUIState.Success(MailOtpExpireTimeModel(getExpireSeconds()))
    }

    fun getMailAddress(): String = args.mailAddress

    fun getGenerateCodeState() = generateCodeStateFlow

    fun getExpireTimeState() = expireTimeStateFlow

    fun getVerifyCodeState() = verifyCodeStateFlow

    fun getOtpState(): State<String> = otpState

    /**
     * A null otpExpireSeconds gives an expire time of 0L; otherwise the seconds go through
     * OtpExpireTimeMapper.toExpireTime.
     */
    private fun onGenerateCodeResult(it: EmailVerificationGenerateCodeModel) {
        otpId = it.otpId ?: ""
        expireTimeState.value = GFUIState.Success(
            MailOtpExpireTimeModel(
                it.otpExpireSeconds?.let { seconds -> OtpExpireTimeMapper.toExpireTime(seconds) } ?: 0L
            )
        )
    }

    /**
     * Only the success callback updates otpId and the expiry; the request's state is passed
     * through generateCodeState.
     */
    fun generateCode() {
        emailVerificationGenerateCodeUseCase.run(EmailVerificationGenerateCodeUseCase.Params(emailUuid()),
            generateCodeState,
            onSuccess = {
                onGenerateCodeResult(it)
            })
    }

    fun setOtp(otp: String) {
        otpState.value = otp
    }

    fun verifyCode(code: String) {
        // The code is stored in otpState before the request so the screen keeps showing it; it is
        // then checked against whichever otpId is current.
        setOtp(code)
        emailVerificationVerifyCodeUseCase.run(
            EmailVerificationVerifyCodeUseCase.Params(
                otpId,
                code, emailUuid()
            ),
            verifyCodeState,
        )
    }


    fun getExpireSeconds() = args.otpExpireSeconds

    /**
     * The infoType argument is converted with MailAddressInfoEnumType.fromValue on each call
     * rather than once.
     */
    fun getMailAddressInfoType() = MailAddressInfoEnumType.fromValue(args.infoType)

}
