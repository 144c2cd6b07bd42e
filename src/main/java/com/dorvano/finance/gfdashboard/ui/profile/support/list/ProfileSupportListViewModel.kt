/*
 * Holds the state of a profile support list screen and loads it when the view model is created.
 * The load passes the injected use case, Unit parameters and the private mutable flow to the base
 * class run helper, and the UI reads the read-only uiState.
 */
package com.dorvano.finance.gfdashboard.ui.profile.support.list

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileSupportListViewData
import com.dorvano.finance.gfdashboard.domain.usecase.profile.support.ProfileSupportListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Deprecated("Remove")
@HiltViewModel
class ProfileSupportListViewModel @Inject constructor(
    private val profileSupportListUseCase: ProfileSupportListUseCase,
) : GFBaseViewModel() {
    /**
     * Starts at GFUIState.EMPTY, so collectors see an empty state until run writes a result.
     */
    private val mutableUiState = MutableStateFlow<GFUIState<ProfileSupportListViewData>>(GFUIState.EMPTY)
    val uiState: StateFlow<GFUIState<ProfileSupportListViewData>> = mutableUiState.asStateFlow()

    init {
        // Loads once at construction, so the screen does not need to start it.
        loadProfileSupportList()
    }

    /**
     * Public so callers can reload, and each call writes into the same state flow.
     */
    fun loadProfileSupportList() {
        run(useCase = profileSupportListUseCase, params = Unit, state = mutableUiState)
    }
}
