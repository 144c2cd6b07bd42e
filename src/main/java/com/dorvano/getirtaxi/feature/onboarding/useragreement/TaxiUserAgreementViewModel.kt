/*
 * Drives the taxi user agreement screen through one state flow: each request first publishes
 * Loading, runs its use case in viewModelScope, publishes Idle, and then publishes either the
 * result event or a Failure that carries a prompt built from the error. Both requests share
 * mutableState, so a later call overwrites whatever an earlier one left there. Because StateFlow
 * keeps only the newest value, a slow collector may see the result without seeing the Idle step
 * before it. Analytics is sent separately and does not touch the state.
 */
package com.dorvano.getirtaxi.feature.onboarding.useragreement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.BitaksiScreens
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.domain.usecase.onboarding.TaxiCheckUserUseCase
import com.dorvano.getirtaxi.domain.usecase.onboarding.UserConfigApproveUseCase
import com.dorvano.getirtaxi.util.toPromptModel
import com.dorvano.getirtaxi.util.mapper.PromptModelMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.HashMap
import javax.inject.Inject

@HiltViewModel
class TaxiUserAgreementViewModel @Inject constructor(
    private val taxiCheckUserUseCase: TaxiCheckUserUseCase,
    private val userConfigApproveUseCase: UserConfigApproveUseCase,
    private val clientRepository: ClientRepository,
    private val environmentRepository: EnvironmentRepository,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    /**
     * Starts as Idle. Only this class writes it, and collectors read it through state.
     */
    private val mutableState = MutableStateFlow<TaxiUserAgreementEvent>(TaxiUserAgreementEvent.Idle)
    /**
     * Read-only view of mutableState, so observers cannot push events themselves.
     */
    val state: StateFlow<TaxiUserAgreementEvent> = mutableState

    fun approveAgreements() {
        // Loading is published before the coroutine starts, so the screen reacts at once even
        // before the use case suspends.
        setLoadingState()
        viewModelScope.launch {
            val response = userConfigApproveUseCase.execute(Unit)
            // Idle is set before the outcome is known, so each call ends as Loading, then Idle,
            // then a success or Failure event.
            setIdleState()
            when(response) {
                is Resource.Success -> {
                    // The success payload's data value becomes otpRequired, and its taxiPrompt is
                    // mapped into the prompt model that goes with the event.
                    mutableState.value = TaxiUserAgreementEvent.AgreementApproved(
                        otpRequired = response.data.data,
                        promptModel = PromptModelMapper.map(response.data.taxiPrompt)
                    )
                }
                is Resource.Failure -> mutableState.value = TaxiUserAgreementEvent.Failure(promptModel = response.error.toPromptModel())
                // A Loading result from the use case is ignored, so the state stays Idle.
                Resource.Loading -> {}
            }

        }
    }

    fun callCheckTaxiUser() {
        setLoadingState()
        viewModelScope.launch {
            // A client with no gsm is checked with an empty string instead of null.
            val response = taxiCheckUserUseCase.execute(TaxiCheckUserUseCase.Param(clientRepository.getClient().gsm ?: ""))
            setIdleState()
            when(response) {
                is Resource.Success -> {
                    // The success payload's data value is passed on as the agreement page.
                    mutableState.value = TaxiUserAgreementEvent.UserAgreementRetrieved(
                        page = response.data.data,
                        promptModel = PromptModelMapper.map(response.data.taxiPrompt)
                    )
                }
                is Resource.Failure -> mutableState.value = TaxiUserAgreementEvent.Failure(promptModel = response.error.toPromptModel())
                Resource.Loading -> {}
            }

        }
    }

    fun retryCheckTaxiUser() {
        // A retry starts the whole check again, including the Loading state.
        callCheckTaxiUser()
    }

    fun trackOnboardingScreen(userType: String) {
        // Builds the parameter map and sends it inside apply, so this refers to the map that holds
        // the user type.
        HashMap<BaseParams, Any?>().apply {
            put(CommonParams.UserType, userType)
            analyticsHelper.sendScreenEvent(BitaksiScreens.GetirbitaksiOnboarding, this)
        }
    }

    fun setIdleState() {
        mutableState.value = TaxiUserAgreementEvent.Idle
    }

    fun setLoadingState() {
        mutableState.value = TaxiUserAgreementEvent.Loading
    }
}
