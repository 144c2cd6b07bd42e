/*
 * Gives VideoAgentBaseViewModel its DOB use cases by overriding its hooks. onInitialize sends
 * attached data, requestAgent asks for a queue and onCallEnded requests payment parameters. Each
 * hook calls run with a use case, its params and a state flow from the base class. Successful
 * queue results are handed to handleGetQueueResult.
 */
package com.dorvano.finance.gfkyc.dob.ui.videoagent

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager
import com.dorvano.finance.gfkyc.base.agent.main.VideoAgentBaseViewModel
import com.dorvano.finance.gfkyc.base.agent.main.model.GetQueueModel
import com.dorvano.finance.gfkyc.dob.domain.usecase.AttachedDataUseCase
import com.dorvano.finance.gfkyc.dob.domain.usecase.GetPaymentParametersUseCase
import com.dorvano.finance.gfkyc.dob.domain.usecase.GetQueueUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@HiltViewModel
class DobVideoAgentViewModel @Inject constructor(
    val getQueueUseCase: GetQueueUseCase,
    val attachedDataUseCase: AttachedDataUseCase,
    val paymentParametersUseCase: GetPaymentParametersUseCase,
    environmentManager: GFEnvironmentManager
) : VideoAgentBaseViewModel(environmentManager) {

    /**
     * This flag is sent as passContinuousControl in every queue request. It stays false until
     * setContinuousControl changes it, so it must be set before requestAgent for a request to
     * carry it.
     */
    private var continuousControl: Boolean = false

    /**
     * Payment parameters are requested for virtualPosUrl2 once the call ends; a failure only
     * increments retryCount.
     */
    override fun onCallEnded() {
        run(
            useCase = paymentParametersUseCase,
            params = GetPaymentParametersUseCase.Request(virtualPosUrl2),
            state = virtualPosStateFlow,
            onError = ::onPaymentParametersError,
        )
    }

    /**
     * disabilityState is read once, while this call builds its params. Later changes are not sent
     * unless onInitialize runs again.
     */
    override fun onInitialize() {
        run(
            useCase = attachedDataUseCase,
            params = AttachedDataUseCase.Params(
                disabilityConfirmation = this@DobVideoAgentViewModel.disabilityState.value,
                hasNfc = isNfcSupported,
                appVersion = appVersion
            ),
            state = attachDataStateFlow
        )
    }

    private fun onPaymentParametersError(it: GFException) {
        retryCount += 1
    }

    /**
     * No onError is passed here, so only successful queue loads reach onQueueLoaded and
     * handleGetQueueResult.
     */
    override fun requestAgent() {
        run(
            useCase = getQueueUseCase,
            params = GetQueueUseCase.Params(
                interactionId = interactionId,
                passContinuousControl = continuousControl
            ),
            state = queueResults,
            onSuccess = ::onQueueLoaded
        )
    }

    private fun onQueueLoaded(it: GetQueueModel) {
        handleGetQueueResult(it)
    }

    fun setContinuousControl(passContinuousControl: Boolean) {
        this.continuousControl = passContinuousControl
    }

    fun getContinuousControl(): Boolean {
        return continuousControl
    }
}
