/*
 * Drives the login video-agent call by calling three use cases at points the base view model sets.
 * On initialize it connects to the call center, on an agent request it fetches the queue, and when
 * the call ends it fetches payment parameters. Each result is written into a state flow from the
 * base class. All three requests read the transaction id, token and flow type, which the fragment
 * stores through setTransactionData.
 */
package com.dorvano.finance.gfkyc.login.ui.videoagent

import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager
import com.dorvano.finance.gfkyc.base.agent.main.VideoAgentBaseViewModel
import com.dorvano.finance.gfkyc.login.domain.usecase.ConnectCallCenterUseCase
import com.dorvano.finance.gfkyc.login.domain.usecase.GetPaymentParametersUseCase
import com.dorvano.finance.gfkyc.login.domain.usecase.GetQueueUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginVideoAgentViewModel @Inject constructor(
    private val getQueueUseCase: GetQueueUseCase,
    private val connectCallCenterUseCase: ConnectCallCenterUseCase,
    private val getPaymentParametersUseCase: GetPaymentParametersUseCase,
    private val sessionManager: SessionManager,
    environmentManager: GFEnvironmentManager
) : VideoAgentBaseViewModel(environmentManager) {

    /**
     * Stays null until setTransactionData is called, and a null value is passed on unchanged.
     */
    private var transactionId: String? = null
    /**
     * Used until setTransactionData replaces it.
     */
    private var flowType: ConfirmationFlowType = ConfirmationFlowType.FORGOTTEN_PASSWORD
    private var diyalogToken: String? = null

    override fun requestAgent() {
        // A successful queue result is handed on to handleGetQueueResult.
        run(getQueueUseCase, GetQueueUseCase.Params(interactionId, diyalogToken), mutableQueueResults, false, onSuccess = { handleGetQueueResult(it) })
    }

    fun setTransactionData(transactionId: String, diyalogToken: String?, flowType: ConfirmationFlowType) {
        this.transactionId = transactionId
        this.flowType = flowType
        this.diyalogToken = diyalogToken
    }

    override fun onInitialize() {
        // Joins the stored transaction data with the session user id, NFC support, disability
        // state and app version.
        val params = ConnectCallCenterUseCase.Params(
            transactionId,
            sessionManager.userId,
            flowType,
            diyalogToken,
            isNfcSupported,
            disabilityState.value,
            appVersion
        )
        run(connectCallCenterUseCase, params, mutableAttachDataStateFlow)
    }

    override fun onCallEnded() {
        // Each failure increases retryCount.
        run(getPaymentParametersUseCase, GetPaymentParametersUseCase.Params(virtualPosUrl2, diyalogToken), mutableVirtualPosStateFlow, onError = { retryCount++ })
    }

}
