/*
 * Holds the state for the SDK communication screen. It reads a BNPLCommunicationConfiguration from
 * saved navigation state and builds a use-case request from it as soon as it is created. It
 * exposes the result as a StateFlow of GFUIState, which starts at EMPTY. The same configuration
 * also supplies the analytics fields.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.communication

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfbnpl.core.BNPLFlowType
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticsConfigurations
import com.dorvano.finance.gfbnpl.domain.model.application.preapproval.BNPLBriefAndCommunicationModel
import com.dorvano.finance.sdk.bnpl.impl.domain.usecase.BNPLCommunicationUseCase
import com.dorvano.finance.sdk.bnpl.model.BNPLCommunicationConfiguration
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class BNPLSDKCommunicationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sessionManager: SessionManager,
    private val communicationUseCase: BNPLCommunicationUseCase
) : GFBaseViewModel() {

    /**
     * This is null when nothing is stored under the key, so every field read below goes through a
     * safe call and yields null instead of throwing.
     */
    val configuration = savedStateHandle.get<BNPLCommunicationConfiguration>("bnpl_communication_configuration")
    private val _state = MutableStateFlow<GFUIState<BNPLBriefAndCommunicationModel>>(GFUIState.EMPTY)

    /**
     * This is the same instance as _state, only typed as StateFlow, so collectors see every value
     * set on _state.
     */
    val state: StateFlow<GFUIState<BNPLBriefAndCommunicationModel>> =
        _state

    init {
        // Runs when the ViewModel is created, so no caller has to start the first request; calling
        // requestCommunication again repeats it.
        requestCommunication()
    }

    fun buildAnalyticsConfigurations(): BNPLAnalyticsConfigurations {
        return BNPLAnalyticsConfigurations(
            flowType = BNPLFlowType.SDK.value,
            productName = configuration?.serviceType?.toString(),
            formName = null,
            formType = configuration?.pageId,
            extraParams = configuration?.componentType,
            onUserAuthentication = isSessionActive()
        )
    }

    fun requestCommunication() {
        val comReq = BNPLCommunicationUseCase.Request(
            clientId = configuration?.clientId,
            mcn = configuration?.mobilePhoneNumber,
            loanServiceType = configuration?.serviceType,
            pageId = configuration?.pageId,
            componentType = configuration?.componentType
        )

        // The mutable flow itself is handed over, so any update the use case makes lands directly
        // on state.
        communicationUseCase.run(comReq, _state)
    }

    fun isSessionActive(): Boolean {
        return sessionManager.isGuestSession()
    }
}
