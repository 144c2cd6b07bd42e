/*
 * Keeps the country preselected for phone login and sends the screen analytics event for the
 * continue-with-phone screen. selectedCountry stays null until getCountries runs and finds a
 * country marked selected. The loaded country is then exposed as a read-only flow.
 */
package com.dorvano.core.feature.onboarding.viewmodels

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CoreScreens
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.feature.onboarding.model.CountryUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class PhoneLoginViewModel @Inject constructor(
    override val dependencyProvider: CoreDependencyProvider,
) : CoreBaseViewModel(dependencyProvider) {

    /**
     * Only this class writes the state, and the UI observes the read-only view below.
     */
    private val selectedCountryState = MutableStateFlow<CountryUiModel?>(null)
    val selectedCountry: StateFlow<CountryUiModel?> = selectedCountryState.asStateFlow()

    fun getCountries() {
        viewModelScope.launch {
            // Only the first country with selected true is used; if there is none, the state keeps
            // its previous value, null at first.
            dependencyProvider.configurationRepository.getCountries().firstOrNull { it.selected }?.run {
                // The dial code gets a leading plus sign, so a code of 44 is shown as "+44".
                selectedCountryState.value = CountryUiModel(
                    flag = flag,
                    code = "+$code",
                    limit = limit,
                    format = format,
                    key = key,
                    trunkPrefix = trunkPrefix,
                )
            }
        }
    }

    fun trackContinueWithPhoneScreen(source: String, type: String) {
        // Values may be null because the map is typed Any?; the same two keys are sent on every
        // call.
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.Type to type,
            CommonParams.Source to source,
        )
        dependencyProvider.analyticsHelper.sendScreenEvent(CoreScreens.ContinueWithPhone, params)
    }
}
