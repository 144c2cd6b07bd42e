/*
 * Fetches a login video-call result through the use case and publishes it as UI states on a shared
 * flow. initialize stores the call key, customer UUID and flow type and starts the first request;
 * later requests reuse those stored values. Each RETRY result schedules another request, so
 * polling continues until a different result arrives.
 */
package com.dorvano.finance.gfkyc.login.ui.videoresult

import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfkyc.base.agent.main.model.VideoCallResultType
import com.dorvano.finance.gfkyc.login.domain.model.ReadVideoCallResultByVideoCallKeyModel
import com.dorvano.finance.gfkyc.login.domain.usecase.ReadVideoCallResultByVideoCallKeyUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginVideoResultViewModel @Inject constructor(
    private val readVideoCallResultByVideoCallKeyUseCase: ReadVideoCallResultByVideoCallKeyUseCase
) : GFBaseViewModel() {

    private var videoCallKey: String? = null

    private var customerUuid: String = String.emptyString()

    private var flowType: String = String.emptyString()

    /**
     * A default MutableSharedFlow has no replay, so a collector that subscribes after an emission
     * misses it.
     */
    private val mutableResults =
        MutableSharedFlow<GFUIState<ReadVideoCallResultByVideoCallKeyModel>>()
    val results: SharedFlow<GFUIState<ReadVideoCallResultByVideoCallKeyModel>> = mutableResults

    private fun getVideoCallResult() {
        // Gives run mutableResults as the target for states and handleVideoCallResult as the
        // success callback.
        run(
            readVideoCallResultByVideoCallKeyUseCase,
            ReadVideoCallResultByVideoCallKeyUseCase.Params(
                videoCallKey = videoCallKey,
                customerUuid = customerUuid,
                flowType = flowType
            ),
            mutableResults,
            onSuccess = ::handleVideoCallResult
        )
    }

    private fun handleVideoCallResult(
        data: ReadVideoCallResultByVideoCallKeyModel
    ) {
        // Poll again after a short delay while the call result asks for a retry
        if (data.videoCallResult == VideoCallResultType.RETRY) {
            viewModelScope.launch {
                // The delay is 5000 ms; the coroutine runs in viewModelScope, so a pending retry
                // is cancelled when the ViewModel is cleared.
                delay(5000L)
                getVideoCallResult()
            }
        }
    }

    fun initialize(
        videoCallKey: String?,
        customerUuid: String,
        flowType: String
    ) {
        this.videoCallKey = videoCallKey
        this.customerUuid = customerUuid
        this.flowType = flowType
        // The fields are set first because getVideoCallResult reads them when it builds the
        // params.
        getVideoCallResult()
    }
}
