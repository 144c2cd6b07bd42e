/*
 * Polls a video call result through the use case and publishes the final result type as state.
 * Polling starts when the view model is built, and each RETRY answer schedules one more fetch five
 * seconds later. The use case receives resultEvents for its UI states and reports back through the
 * success and error callbacks, which update resultState.
 */
package com.dorvano.finance.gfkyc.dob.ui.videoresult

import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfkyc.base.agent.main.model.VideoCallResultType
import com.dorvano.finance.gfkyc.dob.domain.model.VideoCallResultModel
import com.dorvano.finance.gfkyc.dob.domain.usecase.VideoCallResultUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DobVideoCallResultViewModel @Inject constructor(
    private val videoCallResultUseCase: VideoCallResultUseCase
) : GFBaseViewModel() {

    /**
     * Starts at RETRY, so observers see a pending value until a final answer or an error arrives.
     */
    private val resultState = MutableStateFlow(VideoCallResultType.RETRY)
    val resultStateFlow: StateFlow<VideoCallResultType> = resultState.asStateFlow()

    private val resultEvents = MutableSharedFlow<GFUIState<VideoCallResultModel>>()
    /**
     * The cast only narrows the public type; it is the same flow instance.
     */
    val resultEventFlow = resultEvents as SharedFlow<GFUIState<VideoCallResultModel>>

    init {
        fetchVideoCallResult()
    }

    private fun onVideoCallResultSuccess(result: VideoCallResultModel) {
        handleVideoCallResult(result)
    }

    private fun onVideoCallResultError(error: GFException) {
        // Any error ends polling with FAIL; the error itself is not inspected.
        setResultType(VideoCallResultType.FAIL)
    }

    fun fetchVideoCallResult() {
        videoCallResultUseCase.run(
            params = Unit,
            state = resultEvents,
            false,
            onSuccess = ::onVideoCallResultSuccess,
            onError = ::onVideoCallResultError
        )
    }

    fun handleVideoCallResult(result: VideoCallResultModel) {
        if (result.videoCallResult == VideoCallResultType.RETRY) {
            // Poll again after a short pause while the result is still pending
            viewModelScope.launch {
                // The delay runs in viewModelScope, so a pending poll is cancelled when the view
                // model is cleared.
                delay(5000L)
                fetchVideoCallResult()
            }
        } else {
            // A null result leaves the state unchanged and stops polling.
            result.videoCallResult?.let { setResultType(it) }
        }
    }

    fun setResultType(result: VideoCallResultType) {
        resultState.value = result
    }

}
