/*
 * Hilt-injected view model that fills the BNPL view model contract with fixed values: an empty UI
 * state, the Domain flow type, and analytics configurations built from that type's value.
 */
package com.dorvano.finance.gfbnpl.ui

import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfbnpl.core.BNPLFlowType
import com.dorvano.finance.gfbnpl.core.BNPViewModelContract
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticsConfigurations
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class GFBNPLViewModel @Inject constructor(
    override val messageBoxStore: GFMessageBoxStore
) : GFBaseViewModel(), BNPViewModelContract {

    /**
     * Each read creates a new flow holding EMPTY, so collectors only ever see that value.
     */
    override val uiState: StateFlow<GFUIState<Unit>>
        get() = MutableStateFlow<GFUIState<Unit>>(GFUIState.EMPTY)

    override val flowType: BNPLFlowType
        get() = BNPLFlowType.Domain

    /**
     * Each read builds a new, never-null instance from the Domain flow type's value.
     */
    override val analyticsConfigurations: BNPLAnalyticsConfigurations?
        get() = BNPLAnalyticsConfigurations(flowType.value)
}
