/*
 * Loads the notification preferences as soon as it is created and exposes them as a StateFlow for
 * the screen. Changes are sent through the update use case, either with only an active flag or
 * with a group code and an active flag. Their result states go to two shared flows rather than to
 * the main state. On success, the Success data held in the view model is patched in place instead
 * of being reloaded. A single-item patch also sends an analytics event with the item's localised
 * text, its new flag and the source screen name.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.notification

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.preference.NotificationSourceScreenType
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import com.dorvano.finance.gfdashboard.domain.usecase.profile.notificationpref.GetNotificationPreferencesUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.notificationpref.UpdateNotificationPreferencesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

@HiltViewModel
class NotificationPreferencesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val textManager: GFTextManager,
    private val getNotificationSettingsUseCase: GetNotificationPreferencesUseCase,
    private val updateNotificationSettingsUseCase: UpdateNotificationPreferencesUseCase
) : GFBaseViewModel() {

    /**
     * Navigation arguments come from the saved state; only sourceScreenType is read, and only for
     * analytics.
     */
    private val fragmentArgs: NotificationPreferencesFragmentArgs =
        NotificationPreferencesFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts as Loading(true), which the screen treats as having no data to draw.
     */
    private val _uiState = MutableStateFlow<GFUIState<PreferencesViewData>>(GFUIState.Loading(true))
    val uiState: StateFlow<GFUIState<PreferencesViewData>> = _uiState.asStateFlow()

    /**
     * A MutableSharedFlow created with default settings keeps no replay, so an emission is lost
     * when nothing is collecting at that moment.
     */
    private val _toggleAllEvents = MutableSharedFlow<GFUIState<Unit>>()
    val toggleAllEvents: SharedFlow<GFUIState<Unit>> = _toggleAllEvents.asSharedFlow()

    private val _itemToggleEvents = MutableSharedFlow<GFUIState<Unit>>()
    val itemToggleEvents: SharedFlow<GFUIState<Unit>> = _itemToggleEvents.asSharedFlow()

    /**
     * Loading starts in init, so fetching begins as soon as the view model is created.
     */
    init {
        loadPreferences()
    }

    /**
     * Public so it can be called again to reload; the load's states are written into _uiState.
     */
    fun loadPreferences() {
        run(
            useCase = getNotificationSettingsUseCase,
            params = Unit,
            state = _uiState
        )
    }

    /**
     * Builds a Param with no groupCode, and routes the outcome states to _toggleAllEvents rather
     * than _uiState.
     */
    fun setAllEnabled(checked: Boolean) {
        run(
            useCase = updateNotificationSettingsUseCase,
            params = UpdateNotificationPreferencesUseCase.Param(
                active = checked
            ),
            state = _toggleAllEvents,
            onSuccess = {
                applyAllEnabled()
            }
        )
    }

    /**
     * itemId serves twice: as the request's groupCode and as the id that selects items in the
     * local data.
     */
    fun onItemStateChanged(itemId: String, isEnabled: Boolean) {
        run(
            useCase = updateNotificationSettingsUseCase,
            params = UpdateNotificationPreferencesUseCase.Param(
                groupCode = itemId,
                active = isEnabled
            ),
            state = _itemToggleEvents,
            onSuccess = {
                applyItemState(itemId, isEnabled)
            }
        )
    }

    private fun applyAllEnabled() {

        // Returns early unless the state is Success; for example, while still Loading, the patch
        // is dropped.
        val current = (_uiState.value as? GFUIState.Success<PreferencesViewData>)?.data ?: return
        _uiState.value = GFUIState.Success(
            current.copy(
                anyActive = !current.anyActive
            )
        )
    }

    private fun applyItemState(itemId: String, isEnabled: Boolean) {

        val current = (_uiState.value as? GFUIState.Success<PreferencesViewData>)?.data ?: return

        // Rebuilds every section and copies each item unchanged unless its id matches. For
        // example, itemId "A" with isEnabled false turns item A into active=false and leaves every
        // other item as it was. If several items share the id, each one is updated and tracked.
        val updatedSections = current.sectionList.map { section ->
            section.copy(
                items = section.items.map { item ->
                    if (item.id == itemId) {
                        // Analytics fires inside the map, once for each matching item, before the
                        // new state is published.
                        trackItemChange(item.text, isEnabled)
                        item.copy(active = isEnabled)
                    } else item
                }
            )
        }

        // Assigning a new Success value makes the StateFlow emit unless it equals the current
        // value, in which case collectors see nothing new.
        _uiState.value = GFUIState.Success(
            current.copy(
                sectionList = updatedSections
            )
        )

    }

    private fun trackItemChange(
        text: TextWrapper,
        isEnabled: Boolean
    ) {
        // Resolves the text through textManager, sends the flag as "true" or "false", and maps the
        // raw source argument to a screen name via NotificationSourceScreenType.fromScreenName.
        DashboardAnalyticsScreenEvents.notificationPreferencesTrack(
            text.asString(textManager), isEnabled.toString(),
            NotificationSourceScreenType.fromScreenName(fragmentArgs.sourceScreenType).screenName
        ).send()
    }
}
