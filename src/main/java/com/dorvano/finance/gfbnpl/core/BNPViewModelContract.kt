/*
 * Defines what a BNPL screen's view model exposes: UI state as a StateFlow, a message box store,
 * the flow type and optional analytics settings. Every function has an empty default body, so an
 * implementer overrides only the callbacks it needs.
 */
package com.dorvano.finance.gfbnpl.core

import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticsConfigurations
import kotlinx.coroutines.flow.StateFlow

interface BNPViewModelContract {

    val uiState: StateFlow<GFUIState<Unit>>
    val messageBoxStore: GFMessageBoxStore
    val flowType: BNPLFlowType
    val analyticsConfigurations: BNPLAnalyticsConfigurations?

    fun onEligibilityResult(eligible: Boolean?, selectable: Boolean?) {}
    fun onSdkModelReceived(sdkModel: BNPLSdkModel) {}

    /**
     * message and code default to null, so a caller may report only the eligibility flags.
     */
    fun sendException(
        eligible: Boolean?,
        selectable: Boolean?,
        message: String? = null,
        code: String? = null,
    ) {
    }

    fun reset() {}
    fun loadTransaction(transactionId: String) {}
}
