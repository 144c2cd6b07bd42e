/*
 * Backs the taxi profile tab with one StateFlow of TaxiProfileTabEvent: profile screen parameters
 * built from the client, configuration and environment data, Loading while a logout runs, and Idle
 * or RestartApp once the logout outcome arrives. Subscribing to logout events at construction
 * routes every logout result through that same flow, whoever started it. logoutClient only starts
 * the logout and clears saved payment choices; the state change comes from the event collector.
 * FacebookHelper is passed in per instance through the assisted factory, while the repositories
 * and data store used here come from TaxiBaseViewModel.
 */
package com.dorvano.getirtaxi.feature.profiletab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.common.util.mapper.ClientDataMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.domain.model.LogoutEvent
import com.dorvano.core.feature.updateclient.abtest.GsmUpdateEnabledScenario
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.util.helper.FacebookHelper
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper
import com.dorvano.core.util.helper.LogoutHelper
import com.dorvano.getirtaxi.base.TaxiBaseViewModel
import com.dorvano.getirtaxi.domain.model.ErrorActionType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TaxiProfileTabViewModel @AssistedInject constructor(
    private val resourceHelper: ResourceHelper,
    @Assisted private val facebookHelper: FacebookHelper,
    private val googleAuthHelper: GoogleOneTapAuthHelper,
    private val mCommonHelper: CommonHelper,
    private val logoutHelper: LogoutHelper,
    private val languageHelper: LanguageHelper,
    private val gsmUpdateEnabledScenario: GsmUpdateEnabledScenario,
) : TaxiBaseViewModel() {
    /**
     * Starts as Idle; as a StateFlow it holds only the latest value and ignores an assignment
     * equal to the current one.
     */
    private val mutableState = MutableStateFlow<TaxiProfileTabEvent>(TaxiProfileTabEvent.Idle)
    private val state: StateFlow<TaxiProfileTabEvent> = mutableState

    private fun getSupportUrl(): String = configurationRepository.config.supportURL

    init {
        observeLogoutEvents()
    }

    private fun observeLogoutEvents() {
        viewModelScope.launch {
            logoutHelper.getLogoutEvents().collect { event ->
                when (event) {
                    is LogoutEvent.Success -> {
                        // On success the social login helpers are called before the state changes,
                        // so their work is started before the restart is signalled.
                        facebookHelper.login()
                        googleAuthHelper.observeOneTapAvailability()
                        // Passing through Idle makes the value change even when it was already
                        // RestartApp, which a direct reassignment would not do.
                        mutableState.value = TaxiProfileTabEvent.Idle
                        mutableState.value = TaxiProfileTabEvent.RestartApp
                    }

                    is LogoutEvent.RestartRequired -> {
                        mutableState.value = TaxiProfileTabEvent.Idle
                        mutableState.value = TaxiProfileTabEvent.RestartApp
                    }

                    is LogoutEvent.Error -> {
                        // Error outcomes only return to Idle, replacing the Loading set by
                        // logoutClient.
                        mutableState.value = TaxiProfileTabEvent.Idle
                    }

                    is LogoutEvent.ErrorWithCode -> {
                        mutableState.value = TaxiProfileTabEvent.Idle
                    }
                }
            }
        }
    }

    fun clearSavedPaymentSelections() {
        // Called by logoutClient after logout() returns.
        keyValueDataStore.remove("last_selected_taxi_credit_card_name")
        keyValueDataStore.remove("last_selected_taxi_payment_method")
    }

    fun createLogoutPrompt(): PromptModel {
        val bo = DialogBO().apply {
            message = resourceHelper.getStringByName("gadialog_logOutWarning")
            positiveButton.text = resourceHelper.getStringByName("gadialog_buttonYES")
            negativeButton.text = resourceHelper.getStringByName("gadialog_buttonNO")
        }
        // Dialog texts are looked up by resource name on each call; the prompt carries
        // ErrorActionType.LOGOUT's value as its action.
        return PromptModel(1, ErrorActionType.LOGOUT.value, bo, null)
    }

    fun getLoyaltyBalanceText(): String? {
        // Null when the repository holds no loyalty balance.
        return clientRepository.financeLoyaltyBalance?.balanceText
    }

    fun getLanguageDisplayName(language: String?, currentCountry: String?): String {
        return languageHelper.localizeName(language, currentCountry)
    }

    fun getUiState(): StateFlow<TaxiProfileTabEvent> = state

    fun publishProfileState() {
        val client = clientRepository.client
        val clientData = ClientDataMapper.map(client)
            ?.apply { isGsmEnabled = gsmUpdateEnabledScenario.isGsmUpdateEnabled() }
        val displayGsm: String = mCommonHelper.getFormattedGsmForProfileScreen(
            client.countryCode ?: "",
            client.gsm ?: "",
            configurationRepository.getLocalizedCountryName(client.countryCode ?: "")
        )
        val parameters = TaxiProfileTabEvent.TaxiProfileScreenParameters(
            clientData,
            displayGsm,
            getLanguageDisplayName(
                configurationRepository.currentLanguage,
                configurationRepository.currentCountry,
            ),
            environmentRepository.applicationVersion,
            getSupportUrl(),
            getLoyaltyBalanceText(),
        )
        // Replaces whatever state is current, including Loading.
        mutableState.value = TaxiProfileTabEvent.TaxiProfileTabPageIfo(parameters)
    }

    fun logoutClient() {
        // Set synchronously before the coroutine starts; the result arrives later through
        // observeLogoutEvents.
        mutableState.value = TaxiProfileTabEvent.Loading
        viewModelScope.launch {
            logoutHelper.logout()
            // Runs after logout() returns within the same coroutine, so an exception from logout
            // skips it.
            clearSavedPaymentSelections()
        }
    }

    fun openPaymentMethods(source: String) {
        // Sends the payment methods screen event with a fixed service type and the source given by
        // the caller.
        analyticsHelper.sendScreenEvent(
            CommonScreens.PaymentMethods,
            hashMapOf<BaseParams, Any?>(
                Pair(CommonParams.ServiceType, 7),
                Pair(CommonParams.Source, source),
            )
        )
    }

    fun isSocialAuthEnabled(): Boolean {
        // True when either Facebook or Google sign-in is enabled in the config.
        return configurationRepository.config.isFacebookAuthEnabled ||
                configurationRepository.config.isGoogleAuthEnabled
    }

    @AssistedFactory
    interface Factory {
        /**
         * Lets callers supply the FacebookHelper at creation; the other dependencies are injected.
         */
        fun create(facebookHelper: FacebookHelper): TaxiProfileTabViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            facebookHelper: FacebookHelper,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is not checked; every request returns a TaxiProfileTabViewModel built
                // with the captured facebookHelper.
                return assistedFactory.create(facebookHelper) as T
            }
        }
    }
}
