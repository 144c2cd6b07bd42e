/*
 * Loads the security settings list for the menu type given in the navigation arguments and
 * publishes it through state. Toggling a switch logs an analytics event and then sends the update
 * request, which publishes through updateState. On success, the matching switch is updated in the
 * already-loaded list without a reload, unless the response carries a deeplink. Refresh requests
 * routed through AutoRefreshManager reload the whole list.
 */
package com.dorvano.finance.gfdashboard.ui.profile.security.settings

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.RefreshableViewModel
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import com.dorvano.finance.gfdashboard.domain.model.profile.security.settings.ProfileSecuritySettingsViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.security.update.ProfileSecuritySettingsUpdateViewData
import com.dorvano.finance.gfdashboard.domain.usecase.profile.security.settings.ProfileSecuritySettingsUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.security.update.ProfileSecuritySettingsUpdateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProfileSecuritySettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val textManager: GFTextManager,
    private val securitySettingsUseCase: ProfileSecuritySettingsUseCase,
    private val updateSecuritySettingsUseCase: ProfileSecuritySettingsUpdateUseCase,
    private val refreshManager: AutoRefreshManager
) : GFBaseViewModel(), RefreshableViewModel {

    /**
     * The menuType read here is reused by every load, including refreshes.
     */
    private val fragmentArgs = ProfileSecuritySettingsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _state = MutableStateFlow<GFUIState<ProfileSecuritySettingsViewData>>(GFUIState.EMPTY)
    val state: StateFlow<GFUIState<ProfileSecuritySettingsViewData>> = _state.asStateFlow()

    private val _updateState = MutableStateFlow<GFUIState<ProfileSecuritySettingsUpdateViewData>>(GFUIState.EMPTY)
    val updateState: StateFlow<GFUIState<ProfileSecuritySettingsUpdateViewData>> = _updateState.asStateFlow()

    /**
     * Settings start loading as soon as the ViewModel is created.
     */
    init {
        loadSettings()
    }

    fun updateToggle(id: String, updatedState: Boolean) {
        // Analytics runs before the request, so the item name comes from the list as currently
        // shown; if state is not Success, the name is null.
        trackToggleAnalytics(id, updatedState)

        // The boolean is sent as the string "true" or "false", and the source is always "PROFILE".
        run(
            useCase = updateSecuritySettingsUseCase,
            params = ProfileSecuritySettingsUpdateUseCase.Params(source = "PROFILE", switchKey = id, switchValue = "$updatedState"),
            state = _updateState,
            onSuccess = {
                applyUpdateResult(id, updatedState, it)
            }
        )
    }

    // Reflects the new switch value in the loaded settings unless the update response redirects elsewhere
    private fun applyUpdateResult(
        id: String,
        updatedState: Boolean,
        updateData: ProfileSecuritySettingsUpdateViewData
    ) {
        // A non-null deeplink leaves the loaded list untouched.
        if (updateData.deeplink != null) return
        (state.value as? GFUIState.Success)?.data?.let { data ->
            val updatedItems = data.items?.map { item ->
                val headerItem = item.switchItem

                // Only the item whose switch key equals id changes. With keys "a" and "b" and id
                // "a", only "a" takes the new value. Items without a switchItem pass through
                // unchanged, and null items stay null.
                item.copy(
                    switchItem = if (headerItem?.key == id) headerItem.copy(value = updatedState) else headerItem
                )
            }

            val updatedData = data.copy(
                items = updatedItems
            )

            // Nothing is written when state is not Success, for example while a reload is still
            // loading.
            _state.value = GFUIState.Success(updatedData)
        }
    }

    private fun loadSettings() {
        run(
            useCase = securitySettingsUseCase,
            params = ProfileSecuritySettingsUseCase.Params(menuType = fragmentArgs.menuType),
            state = _state
        )
    }

    override suspend fun checkRefresh() {
        // Hands onRefresh to the manager under the security settings function code.
        refreshManager.requestRefresh(FunctionCodes.PROFILE_SECURITY_SETTINGS, ::onRefresh)
    }

    override fun onRefresh(showLoader: Boolean) {
        // showLoader is ignored, and every refresh reloads the settings.
        loadSettings()
    }

    private fun trackToggleAnalytics(id: String, preferenceState: Boolean?) {
        // Takes the first item whose switch key matches, and yields null when none does.
        val itemName = (state.value as? GFUIState.Success)?.data?.items?.find { it.switchItem?.key == id }?.textKey?.asString(textManager)
        DashboardAnalyticsTrackEvents.productUsageSettingsToggleClicked(preferenceName = itemName, preferenceState = "$preferenceState").send()
    }

}
