/*
 * Keeps the contact-us menu state in a flow that starts as GFUIState.EMPTY and starts loading
 * through the use case as soon as the ViewModel is created, with the outcome written into that
 * same flow.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusmenu

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.QuickTransactionsViewData
import com.dorvano.finance.gfdashboard.domain.usecase.profile.contactus.GetContactUsMenuUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ContactUsMenuViewModel @Inject constructor(
    private val getContactUsMenuUseCase: GetContactUsMenuUseCase
) : GFBaseViewModel() {

    /**
     * The mutable flow stays private, and the UI reads it through the read-only uiState.
     */
    private val _uiState = MutableStateFlow<GFUIState<QuickTransactionsViewData>>(GFUIState.EMPTY)
    val uiState: StateFlow<GFUIState<QuickTransactionsViewData>> = _uiState.asStateFlow()

    private fun loadContactUsMenu() {
        // Unit is the use case input, and _uiState is passed as the state flow that receives the
        // outcome.
        run(getContactUsMenuUseCase, Unit, state = _uiState)
    }

    /**
     * Because loading starts at construction, a collector may first see EMPTY.
     */
    init {
        loadContactUsMenu()
    }
}
