/*
 * Holds one UI state for this screen, starting at EMPTY, and setLoading switches it between
 * loading and a data-less success.
 */
package com.dorvano.finance.gfdashboard.ui.profile.aboutus.detail

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProfileAboutUsDetailViewModel @Inject constructor() : GFBaseViewModel() {

    /**
     * region MutableState
     */
    private val mutableState = MutableStateFlow<GFUIState<Any?>>(GFUIState.EMPTY)
    /**
     * Read-only view for collectors, so only this class can change the state.
     */
    val state = mutableState.asStateFlow()
    /**
     * endregion
     */

    /**
     * region public functions
     */
    fun setLoading(isLoading: Boolean) {
        // False gives Success(null) rather than EMPTY, so after the first call the state never
        // returns to EMPTY.
        mutableState.value = if (isLoading) GFUIState.Loading(true) else GFUIState.Success(null)
    }
    /**
     * endregion
     */
}
