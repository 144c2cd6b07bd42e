/*
 * Holds the personal-information screen's state and runs its two use cases through the base
 * class's run. fetchPersonalInformation sends the loading use case's states into uiState, which
 * the screen renders. forgetMe sends the forget-me use case's states into the separate events
 * flow; the screen's log-out button starts it.
 */
package com.dorvano.finance.gfdashboard.ui.profile.personalinfo

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcommon.auth.usecase.IForgetMeUseCase
import com.dorvano.finance.gfdashboard.domain.model.profile.PersonalInformationListViewData
import com.dorvano.finance.gfdashboard.domain.usecase.profile.PersonalInformationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PersonalInformationViewModel @Inject constructor(
    private val personalInformationUseCase: PersonalInformationUseCase,
    private val forgetMeUseCase: IForgetMeUseCase
) : GFBaseViewModel() {

    /**
     * Starts as GFUIState.EMPTY until fetchPersonalInformation has produced a state.
     */
    private val _uiState =
        MutableStateFlow<GFUIState<PersonalInformationListViewData>>(GFUIState.EMPTY)
    val uiState: StateFlow<GFUIState<PersonalInformationListViewData>> = _uiState.asStateFlow()

    /**
     * Created without replay, so a state emitted while nothing collects events is not kept.
     */
    private val _events = MutableSharedFlow<GFUIState<Unit>>()
    val events: SharedFlow<GFUIState<Unit>>
        get() = _events

    fun fetchPersonalInformation() {
        // run is passed the use case, a Unit input and the flow its states go into.
        run(personalInformationUseCase, Unit, _uiState)
    }
    fun forgetMe() {
        run(forgetMeUseCase, Unit, _events)
    }
}
