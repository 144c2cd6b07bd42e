/*
 * Backs the account management screen by sending analytics events for the screen opening and for
 * delete clicks, building a delete confirmation popup and running account deletion. Two state
 * flows carry the UI state. dialogState becomes Success when the popup is requested and returns to
 * Idle through resetDialogState. accountInfoState mirrors each Resource emitted by the delete use
 * case. Showing the popup never starts deletion; that happens only when launchDeleteAccount is
 * called.
 */
package com.dorvano.core.feature.accountmanagement

import androidx.lifecycle.viewModelScope
import com.dorvano.R
import com.dorvano.analytics.constants.CommonCons
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.usecase.loginsettings.DeleteAccountUseCase
import com.dorvano.core.feature.accountmanagement.event.GetAccountManagementInfoEvent
import com.dorvano.core.feature.accountmanagement.event.ShowDialogEvent
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AccountManagementViewModel @Inject constructor(
    coreDependencyProvider: CoreDependencyProvider,
    private val configurationRepository: ConfigurationRepository,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val resourceHelper: ResourceHelper,
    private val analyticsHelper: AnalyticsHelper,
): CoreBaseViewModel(coreDependencyProvider) {

    /**
     * Starts Idle. A StateFlow skips a value equal to its current one, so going back to Idle after
     * a popup lets a later popup register as a change.
     */
    private val mutableDialogState = MutableStateFlow<ShowDialogEvent>(ShowDialogEvent.Idle)
    val dialogState = mutableDialogState.asStateFlow()

    fun resetDialogState() {
        // On a MutableStateFlow, tryEmit never suspends and always succeeds, so this acts like
        // setting value.
        mutableDialogState.tryEmit(ShowDialogEvent.Idle)
    }

    // Analytics
    fun logAccountManagementOpened() {
        analyticsHelper.sendEventWithParams(
            event = CoreEvents.AccountManagement,
            data = hashMapOf<BaseParams, Any?>(
                CoreParams.DeviceType to CommonCons.Android.value,
                CoreParams.OpeningService to configurationRepository.getCurrentActiveService(),
                CoreParams.CountryCode to configurationRepository.getCurrentCountry(),
            )
        )
    }

    /**
     * When response is null, the Response key is left out of the map rather than sent as null. The
     * event then carries only the device type, the active service and the country.
     */
    fun logDeleteAccountClicked(response: String?) {
        val params = hashMapOf<BaseParams, Any?>(
            CoreParams.DeviceType to CommonCons.Android.value,
            CoreParams.OpeningService to configurationRepository.getCurrentActiveService(),
            CoreParams.CountryCode to configurationRepository.getCurrentCountry(),
        )
        response?.let { params[CoreParams.Response] = it }
        analyticsHelper.sendEventWithParams(
            event = CoreEvents.DeleteAccountClicked,
            data = params
        )
    }

    /**
     * Builds the same parameters as logDeleteAccountClicked; only the event differs.
     */
    fun logDeleteAccountPopUpClicked(response: String?) {
        val params = hashMapOf<BaseParams, Any?>(
            CoreParams.DeviceType to CommonCons.Android.value,
            CoreParams.OpeningService to configurationRepository.getCurrentActiveService(),
            CoreParams.CountryCode to configurationRepository.getCurrentCountry(),
        )
        response?.let { params[CoreParams.Response] = it }
        analyticsHelper.sendEventWithParams(
            event = CoreEvents.DeleteAccountPopUpClicked,
            data = params
        )
    }

    fun launchDeleteAccount() {
        // The collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // Each call starts its own collection.
        viewModelScope.launch {
            // Each emitted Resource replaces the screen state, so a use case that emits Loading
            // and then Success leaves the state at Success(data).
            deleteAccountUseCase.execute(Unit).collect { resource ->
                when (resource) {
                    is Resource.Success -> mutableAccountInfoState.value = GetAccountManagementInfoEvent.Success(resource.data)
                    is Resource.Failure -> mutableAccountInfoState.value = GetAccountManagementInfoEvent.Failure(resource.error)
                    is Resource.Loading -> mutableAccountInfoState.value = GetAccountManagementInfoEvent.Loading
                }
            }
        }
    }

    fun showDeleteConfirmation() {
        // Button labels come from the dependency provider's resource helper, while the message is
        // looked up by name through the injected helper.
        val cancelButton = PopupButton(dependencyProvider.resourceHelper.getString(R.string.gadialog_buttonCancel))
        val confirmButton = PopupButton(dependencyProvider.resourceHelper.getString(R.string.gadialog_buttonConfirm))
        val popup = Popup(positiveButton = confirmButton, negativeButton = cancelButton, message = resourceHelper.getStringByName("continue_to_delete"))
        // Observers receive the popup through dialogState.
        mutableDialogState.tryEmit(ShowDialogEvent.Success(GetirPrompt(0, 13, 0, popup, null)))
    }

    override val dependencyProvider: CoreDependencyProvider get() {
        return coreDependencyProvider
    }

    // Screen State
    private val mutableAccountInfoState = MutableStateFlow<GetAccountManagementInfoEvent>(GetAccountManagementInfoEvent.Idle)
    /**
     * Read-only view of the state that launchDeleteAccount writes. It stays Idle until the first
     * emission.
     */
    val accountInfoState: StateFlow<GetAccountManagementInfoEvent> = mutableAccountInfoState.asStateFlow()
}
