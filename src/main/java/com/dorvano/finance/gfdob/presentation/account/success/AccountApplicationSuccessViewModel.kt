/*
 * Holds the card-settings choices shown after an account application succeeds and submits them
 * through AccountSettingsUseCase. StateFlows hold the physical-card, Mpass and e-commerce toggles,
 * plus whether the physical-card request is hidden. The UI reads these flows and changes them
 * through the setters. On construction, the physical-card values come from the navigation
 * arguments. submitSettings builds one request from the current flow values and passes it to run
 * together with mutableEvents. The callback it gives run stores the result's deeplink in
 * imagesState.
 */
package com.dorvano.finance.gfdob.presentation.account.success

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.data.api.model.request.AccountSettingsRequest
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.model.AccountSettingsModel
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.usecase.AccountSettingsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AccountApplicationSuccessViewModel @Inject constructor(
    private val accountSettingsUseCase: AccountSettingsUseCase,
    savedStateHandle: SavedStateHandle
) : BaseDOBViewModel() {

    private val fragmentArgs = AccountApplicationSuccessFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val mutableEvents = MutableSharedFlow<GFUIState<AccountSettingsModel>>()
    val events: SharedFlow<GFUIState<AccountSettingsModel>>
        get() = mutableEvents

    /**
     * Starts as true, but init replaces it with the physicalCardSelected argument.
     */
    private val mutablePhysicalCardEnabled = MutableStateFlow(true)
    val physicalCardEnabledFlow = mutablePhysicalCardEnabled.asStateFlow()

    private val mutableHiddenPhysicalCardRequest = MutableStateFlow(false)
    val hiddenPhysicalCardRequestFlow = mutableHiddenPhysicalCardRequest.asStateFlow()

    private val mutableMpassEnabled = MutableStateFlow(false)
    val mpassEnabledFlow = mutableMpassEnabled.asStateFlow()

    private val mutableEcomEnabled = MutableStateFlow(true)
    val ecomEnabledFlow = mutableEcomEnabled.asStateFlow()

    init {
        refreshScreen()
        mutablePhysicalCardEnabled.value = fragmentArgs.physicalCardSelected
        mutableHiddenPhysicalCardRequest.value = fragmentArgs.hiddenPhysicalCardRequest
    }

    /**
     * Builds the list in a fixed order from the current toggle values. For example, physical on,
     * Mpass off and ecom on give ["Physical", "Ecom"].
     */
    fun getEnabledCardTypes(): List<String> {
        val cardTypes = mutableListOf<String>()
        if (physicalCardEnabledFlow.value) cardTypes.add("Physical")
        if (mpassEnabledFlow.value) cardTypes.add("Mpass")
        if (ecomEnabledFlow.value) cardTypes.add("Ecom")
        return cardTypes
    }

    /**
     * Example: physical false and ecom false still send internetShopping = true. Physical true and
     * ecom false send false.
     */
    fun submitSettings() {
        // Without a physical card, internet payments are always enabled
        val request = AccountSettingsRequest(
            physicalCardRequested = physicalCardEnabledFlow.value,
            internetShopping = if (physicalCardEnabledFlow.value) ecomEnabledFlow.value else true,
            masterPassDataSharing =  mpassEnabledFlow.value
        )

        run(accountSettingsUseCase, AccountSettingsUseCase.Request(request), mutableEvents) {
            imagesState.value = it.deeplink
        }
    }

    fun setEcomEnabled(state: Boolean) { mutableEcomEnabled.value = state }
    /**
     * Turning the physical card off also switches ecom on, so the flow matches what submitSettings
     * sends. Turning it on leaves ecom as it was.
     */
    fun setPhysicalCardEnabled(state: Boolean) {
        mutablePhysicalCardEnabled.value = state
        if(!state) { setEcomEnabled(true) }
    }
    fun setMpassEnabled(state: Boolean) { mutableMpassEnabled.value = state }

    /**
     * Sets the header's toolbar state and the page name used for the event.
     */
    override fun initialize() {
        headerState.value = DOBHeaderModel(
            toolbar = ToolbarState(null, ToolbarColor.WHITE, false, true),
            userDefaultTitle = true,
            eventPageName = "Acc Card Settings"
        )
    }

    /**
     * Reports this screen as the account card settings screen event.
     */
    override val currentScreen: AnalyticsEvent.Screen
        get() = DOBAnalyticsScreenEvents.screenAccCardSettings()
}
