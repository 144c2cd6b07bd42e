/*
 * Runs the taxi one-time-password step of onboarding. generateOtp and verifyOtp each launch a
 * coroutine in viewModelScope, call their use case, and turn the Resource result into a
 * TaxiOTPEvent on the one events flow. A success carries the mapped taxi prompt, a failure carries
 * the error converted to a prompt model, and Loading is ignored. Every emitted event is at once
 * replaced by Idle. navigateToOtp only records an analytics screen view.
 */
package com.dorvano.getirtaxi.feature.onboarding.otp

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.screens.BitaksiScreens
import com.dorvano.getirtaxi.base.TaxiBaseViewModel
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.domain.usecase.onboarding.otp.GenerateOTPUseCase
import com.dorvano.getirtaxi.domain.usecase.onboarding.otp.VerifyOTPUseCase
import com.dorvano.getirtaxi.util.mapper.PromptModelMapper
import com.dorvano.getirtaxi.util.toPromptModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class TaxiOTPViewModel @Inject constructor(
    private val generateOtpUseCase: GenerateOTPUseCase,
    private val verifyOtpUseCase: VerifyOTPUseCase,
) : TaxiBaseViewModel() {

    /**
     * Starts as Idle, so a new collector sees Idle rather than a stale result. Only this class
     * writes to it, and outside code reads it through events.
     */
    private val mutableEvents: MutableStateFlow<TaxiOTPEvent> =
        MutableStateFlow(TaxiOTPEvent.Idle)
    val events: StateFlow<TaxiOTPEvent> = mutableEvents

    fun generateOtp() {
        viewModelScope.launch {
            when (val result = generateOtpUseCase.execute(Unit)) {
                is Resource.Success -> {
                    mutableEvents.value = TaxiOTPEvent.OTPGenerated(
                        PromptModelMapper.map(
                            result.data.taxiPrompt
                        )
                    )
                    // Each event is followed by Idle so it is delivered only once
                    mutableEvents.value = TaxiOTPEvent.Idle
                }
                is Resource.Failure -> {
                    mutableEvents.value =
                        TaxiOTPEvent.OTPGeneratedFailure(result.error.toPromptModel())
                    mutableEvents.value = TaxiOTPEvent.Idle
                }
                // A Loading result sends nothing, so the flow stays Idle.
                Resource.Loading -> {}
            }
        }
    }

    fun navigateToOtp() {
        // The screen view is sent with an empty parameter map. Nothing is navigated to or emitted
        // here.
        val map = HashMap<BaseParams, Any>()
        analyticsHelper.sendScreenView(BitaksiScreens.GetirbitaksiOtp, map)
    }

    fun verifyOtp(otp: String) {
        viewModelScope.launch {
            // The phone number comes from the client repository. When gsm is null, an empty string
            // is sent with the code instead.
            when (val result = verifyOtpUseCase.execute(
                VerifyOTPUseCase.Param(
                    clientRepository.client.gsm ?: "",
                    otp
                )
            )) {
                is Resource.Success -> {
                    // The verified flag is read by casting the response's data to Boolean and is
                    // paired with the mapped prompt.
                    mutableEvents.value =
                        TaxiOTPEvent.OTPVerified(
                            result.data.data as Boolean,
                            PromptModelMapper.map(
                                result.data.taxiPrompt
                            )
                        )
                    mutableEvents.value = TaxiOTPEvent.Idle
                }
                is Resource.Failure -> {
                    mutableEvents.value =
                        TaxiOTPEvent.OTPVerifiedFailure(result.error.toPromptModel())
                    mutableEvents.value = TaxiOTPEvent.Idle
                }
                Resource.Loading -> {}
            }
        }
    }
}
