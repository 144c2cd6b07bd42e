/*
 * Runs the taxi splash screen's startup and publishes each step as a TaxiSplashEvent on one
 * StateFlow. Anonymous clients get Logout right away. Other clients first save access info, then
 * run customer init in a coroutine, and customer init is reached only if the save step does not
 * fail or trip its URL check. Failures become prompt models built from named string resources.
 * Coordinates come from the client record or its first cached address, and the remaining methods
 * build the login prompt and send analytics.
 */
package com.dorvano.getirtaxi.feature.splash

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.events.BiTaksiEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.util.helper.URLHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirtaxi.base.TaxiBaseViewModel
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.domain.usecase.home.CustomerInitUseCase
import com.dorvano.getirtaxi.domain.usecase.home.SaveAccessInfoUseCase
import com.dorvano.getirtaxi.domain.model.ErrorActionType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TaxiSplashViewModel @Inject constructor(
    private val customerInitUseCase: CustomerInitUseCase,
    private val saveAccessInfoUseCase: SaveAccessInfoUseCase,
    private val resourceHelper: ResourceHelper
) : TaxiBaseViewModel() {

    /**
     * Starts at Idle. Transient states such as Loading and AccessInfoSaved can be overwritten
     * before a collector reads them, because StateFlow keeps only the latest value.
     */
    private val mutableState = MutableStateFlow<TaxiSplashEvent>(TaxiSplashEvent.Idle)
    val state: StateFlow<TaxiSplashEvent> = mutableState

    fun callTaxiInit() {
        if (clientRepository.isClientAnonymous()) {
            mutableState.value = TaxiSplashEvent.Logout
        } else {
            mutableState.value = TaxiSplashEvent.Loading
            viewModelScope.launch {

                // The converted value is compared with the raw device-model value after a
                // successful save, so both must come from the same call.
                val baseUrl = URLHelper.convertUrlForHost(configurationRepository.getDeviceModel())

                // A missing stored token or client id is sent as an empty string rather than
                // aborting the request.
                when (
                    saveAccessInfoUseCase.execute(
                        SaveAccessInfoUseCase.Param(
                            keyValueDataStore.getString("token_code") ?: "",
                            baseUrl,
                            clientRepository.client.id ?: "",
                            configurationRepository.createUniqueDeviceIdForEmptyUsers(),
                            configurationRepository.currentLanguage
                        )
                    )
                ) {
                    is Resource.Success -> {
                        mutableState.value = TaxiSplashEvent.AccessInfoSaved
                        // If the conversion returned its input unchanged, the flow stops with the
                        // generic error prompt even though the save succeeded, and customer init
                        // is skipped.
                        if (baseUrl == configurationRepository.getDeviceModel()) {
                            // Resetting to Idle first makes the next value differ from the current
                            // one, so StateFlow's equality check never drops a repeated terminal
                            // event.
                            mutableState.value = TaxiSplashEvent.Idle
                            mutableState.value = TaxiSplashEvent.Failure(getErrorPrompt())
                            return@launch
                        }
                    }
                    is Resource.Failure -> {
                        mutableState.value = TaxiSplashEvent.Idle
                        mutableState.value = TaxiSplashEvent.AccessInfoFailed
                        return@launch
                    }
                    else -> Unit
                }

                // This can be (null, null) when the client has no nonzero coordinates and no
                // cached address, and customer init is still called with those nulls.
                val location = clientLocation
                val response = customerInitUseCase.execute(
                    CustomerInitUseCase.Param(location.first, location.second)
                )
                when (response) {
                    is Resource.Success -> {
                        mutableState.value = TaxiSplashEvent.Idle
                        // A missing phone number is passed on as an empty string.
                        mutableState.value = TaxiSplashEvent.OnBoarding(
                            response.data.taxiEnabled,
                            clientRepository.client.gsm ?: ""
                        )
                    }
                    is Resource.Failure -> {
                        mutableState.value = TaxiSplashEvent.Idle
                        mutableState.value = TaxiSplashEvent.Failure(getErrorPrompt())
                    }
                    else -> Unit
                }
            }
        }
    }

    fun getLoginPrompt(): PromptModel {
        val dialogBO = DialogBO()
        dialogBO.message = resourceHelper.getStringByName("gtdialog_splash_login_message")
        dialogBO.positiveButton.text = resourceHelper.getStringByName("gtdialog_splash_login_button_positive")
        dialogBO.negativeButton.text = resourceHelper.getStringByName("gtdialog_splash_login_button_negative")
        // Offers both a positive and a negative button and carries the sign-in action type. The
        // error prompt below has only a positive button and the landing action type.
        return PromptModel(0, ErrorActionType.GO_TO_SIGN_IN.value, dialogBO, null)
    }

    fun getErrorPrompt(): PromptModel {
        val dialogBO = DialogBO()
        dialogBO.message = resourceHelper.getStringByName("gadialog_temporaryServerError")
        dialogBO.positiveButton.text = resourceHelper.getStringByName("gadialog_buttonOK")
        return PromptModel(0, ErrorActionType.BACK_TO_LANDING.value, dialogBO, null)
    }

    /**
     * Both client coordinates must be nonzero to be used. For example, lat 0.0 and lon 29.0 are
     * rejected, and with a first cached address at 41.0, 29.0 the result is (41.0, 29.0).
     */
    val clientLocation: Pair<Double?, Double?>
        get() = with(clientRepository.client) {
            var lat: Double? = null
            var lon: Double? = null

            if (this.lat != 0.0 && this.lon != 0.0) {
                lat = this.lat
                lon = this.lon
            }

            // lat and lon are only ever assigned together, so both are null exactly when the
            // client coordinates were rejected.
            if (lat == null && lon == null) {
                val cachedAddressList = clientRepository.client.addressList
                if (cachedAddressList != null) {
                    val address = cachedAddressList.firstOrNull()
                    if (address != null) {
                        lat = address.lat
                        lon = address.lon
                    }
                }
            }

            Pair(lat, lon)
        }

    /**
     * Despite the name, this only records a Home screen view with a fixed service type and
     * performs no navigation.
     */
    fun navigateToHome() {
        analyticsHelper.sendScreenView(
            CommonScreens.Home,
            hashMapOf<BaseParams, Any>(CommonParams.ServiceType to 7)
        )
    }

    /**
     * The caller's response code is forwarded unchanged as the event parameter.
     */
    fun trackLoginPopup(response: Int) {
        analyticsHelper.sendEvent(
            BiTaksiEvents.GetirbitaksiLoginPopup,
            hashMapOf<BaseParams, Any>(
                CommonParams.ResponseUpper to response
            )
        )
    }
}
