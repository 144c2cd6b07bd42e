/*
 * Holds the state for the card settings screen as Hilt-injected flows. At construction it reads
 * cardEvent from the saved-state navigation arguments and starts loading the model. Each load
 * passes request params and a mutable flow to a use case, which writes its results into that flow.
 * The screen observes only the read-only views. submitDeeplink runs a second use case the same
 * way, writing into a separate deeplink flow, and sends the same cardEvent with it.
 */
package com.dorvano.finance.gfcards.ui.profileCardSettings

import androidx.lifecycle.SavedStateHandle

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.profileCardSettings.ProfileCardSettingsDeeplinkModel
import com.dorvano.finance.gfcards.domain.model.profileCardSettings.ProfileCardSettingsModel
import com.dorvano.finance.gfcards.domain.usecase.ProfileCardSettingsDeeplinkUseCase
import com.dorvano.finance.gfcards.domain.usecase.ProfileCardSettingsUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProfileCardSettingsViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val profileCardSettingsUseCase: ProfileCardSettingsUseCase,
    private val profileCardSettingsDeeplinkUseCase: ProfileCardSettingsDeeplinkUseCase,
) : GFBaseViewModel() {

    /**
     * Parsed once from the SavedStateHandle, so every request reuses the same cardEvent.
     */
    private val navArgs: ProfileCardSettingsFragmentArgs =
        ProfileCardSettingsFragmentArgs.fromSavedStateHandle(stateHandle)

    /**
     * Starts EMPTY, so the screen draws nothing until the use case publishes a Success.
     */
    private val mutableModelState =
        MutableStateFlow<GFUIState<ProfileCardSettingsModel>>(GFUIState.EMPTY)
    private val modelState: StateFlow<GFUIState<ProfileCardSettingsModel>> =
        mutableModelState.asStateFlow()

    private val mutableDeeplinkState =
        MutableStateFlow<GFUIState<ProfileCardSettingsDeeplinkModel>>(GFUIState.EMPTY)
    private val deeplinkState: StateFlow<GFUIState<ProfileCardSettingsDeeplinkModel>> =
        mutableDeeplinkState.asStateFlow()

    /**
     * Placed after the property initializers, so navArgs and mutableModelState already exist when
     * the load starts.
     */
    init {
        loadProfileCards(navArgs.cardEvent)
    }

    /**
     * Exposes only read-only StateFlows. Writes happen only through the mutable flows passed to
     * the use cases.
     */
    fun getModelState() = modelState
    fun getDeeplinkState() = deeplinkState

    /**
     * Every call hands the same flow to the use case, so a reload replaces the earlier result.
     */
    fun loadProfileCards(menuItemName: String?) {
        profileCardSettingsUseCase.run(
            ProfileCardSettingsUseCase.ProfileCardSettingsRequestParams(menuItemName),
            mutableModelState
        )
    }

    /**
     * cardEvent from the navigation arguments is added to each request. Callers observe the
     * outcome through getDeeplinkState.
     */
    fun submitDeeplink(cardId: String?, cardType: String?) {
        profileCardSettingsDeeplinkUseCase.run(
            ProfileCardSettingsDeeplinkUseCase.ProfileCardSettingsDeeplinkRequestParams(
                cardId,
                cardType,
                navArgs.cardEvent,
            ),
            mutableDeeplinkState
        )
    }
}
