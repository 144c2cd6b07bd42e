/*
 * Holds the support detail screen's state as a flow that starts at GFUIState.EMPTY and is handed
 * to the use case to fill. A load starts as soon as the view model is created.
 */
package com.dorvano.finance.gfdashboard.ui.profile.support.detail

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileSupportDetailViewData
import com.dorvano.finance.gfdashboard.domain.usecase.profile.support.ProfileSupportDetailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProfileSupportDetailViewModel @Inject constructor(
    private val profileSupportDetailUseCase: ProfileSupportDetailUseCase,
) : GFBaseViewModel() {
    /**
     * Only this class holds the mutable flow, and the screen reads the read-only uiState view of
     * it.
     */
    private val _uiState = MutableStateFlow<GFUIState<ProfileSupportDetailViewData>>(GFUIState.EMPTY)
    val uiState: StateFlow<GFUIState<ProfileSupportDetailViewData>> = _uiState.asStateFlow()

    init {
        loadSupportDetail()
    }

    fun loadSupportDetail() {
        // The mutable flow itself goes to the use case, so any state it posts reaches uiState.
        // Calling this again starts another load into the same flow.
        profileSupportDetailUseCase.run(Unit, _uiState)
    }
}
