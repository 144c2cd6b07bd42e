/*
 * Drives the SMS one-time-code step of a limit preferences update. applyNavArgs stores the amount
 * and limit type from navigation and fills confirmState with the code prompt data. confirmUpdate
 * asks for a new code with those stored values, and submitCode sends the typed code. The inherited
 * run call writes each use case's result into its own StateFlow. applyNavArgs must come first, or
 * confirmUpdate sends 0.0 and an empty limit type.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.smsotp

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBankViewModel
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.limitpreferences.LimitPreferencesUpdateConfirmModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.limitpreferences.LimitPreferencesUpdateConfirmUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.limitpreferences.LimitPreferencesUpdateExecuteUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class LimitPreferencesSmsOtpViewModel @Inject constructor(
    private val confirmUseCase: LimitPreferencesUpdateConfirmUseCase,
    private val executeUseCase: LimitPreferencesUpdateExecuteUseCase
) : GFBankViewModel() {

    /**
     * Filled by applyNavArgs and by resend results from confirmUpdate, so the screen observes one
     * stream for the code prompt data.
     */
    private val confirmStateFlow = MutableStateFlow<GFUIState<LimitPreferencesUpdateConfirmModel?>>(GFUIState.EMPTY)

    val confirmState: StateFlow<GFUIState<LimitPreferencesUpdateConfirmModel?>>
        get() = confirmStateFlow

    /**
     * Receives only the outcome of submitCode and stays EMPTY until a code is sent.
     */
    private val executeStateFlow = MutableStateFlow<GFUIState<SuccessModel?>>(GFUIState.EMPTY)

    val executeState: StateFlow<GFUIState<SuccessModel?>>
        get() = executeStateFlow

    /**
     * Stays 0.0 until applyNavArgs runs.
     */
    private var amount: Double = 0.0

    private var phoneNumber: String = String.emptyString()

    fun applyNavArgs(navArgs: LimitPreferencesSmsOtpFragmentArgs) {
        amount = navArgs.expectedLimit.toDouble()
        // Despite the field name, this holds the selected limit type. A null value becomes an
        // empty string, and confirmUpdate sends it as selectedLimitType.
        phoneNumber = navArgs.selectedLimitType ?: ""
        // Set directly as Success so the prompt shows without a network call; the phone shown here
        // comes from navArgs.phoneNumber, not the field above.
        confirmStateFlow.value =
            GFUIState.Success(
                LimitPreferencesUpdateConfirmModel(
                    otpExpireSeconds = navArgs.expireTime,
                    otpVerificationPhoneNumber = navArgs.phoneNumber,
                    otpVerificationTitle = navArgs.title,
                    otpVerificationExplanation = navArgs.explanation
                )
            )
    }

    /**
     * Always sends isReSendOtp = true, using the amount and key taken from the nav args.
     */
    fun confirmUpdate() {
        run(
            useCase = confirmUseCase,
            params = LimitPreferencesUpdateConfirmUseCase.Params(
                expectedLimit = amount,
                selectedLimitType = phoneNumber,
                isReSendOtp = true
            ),
            state = confirmStateFlow
        )
    }

    /**
     * The code is passed through unchanged, with no length or format check here.
     */
    fun submitCode(code: String) {
        run(
            useCase = executeUseCase,
            params = LimitPreferencesUpdateExecuteUseCase.Params(smsOtpCode = code),
            state = executeStateFlow
        )
    }

}
