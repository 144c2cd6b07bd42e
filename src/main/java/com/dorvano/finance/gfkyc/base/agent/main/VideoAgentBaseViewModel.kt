/*
 * Tracks a video-agent call journey in flows the UI observes, and leaves the agent request,
 * initialization hook and call-end handling to subclasses. A queue result sets a waiting state,
 * waits five seconds in viewModelScope, then calls requestAgent unless a call has become active
 * meanwhile; beginInteraction calls requestAgent at once. Call-state updates from outside are
 * stored in callState and mapped to uiState, and NO_CALL is ignored once the current state's
 * number reaches IN_PROGRESS's. Until initialize runs, isNfcSupported and appVersion keep their
 * false and empty defaults.
 */
package com.dorvano.finance.gfkyc.base.agent.main

import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbank.model.videoagent.AgentAttachData
import com.dorvano.finance.gfbank.model.videoagent.AgentCallState
import com.dorvano.finance.gfbank.model.videoagent.inActiveCall
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager
import com.dorvano.finance.gfkyc.base.agent.main.model.AgentUiState
import com.dorvano.finance.gfkyc.base.agent.main.model.GetQueueModel
import com.dorvano.finance.gfkyc.base.agent.virtualpos.model.VirtualPosModel
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * ViewModel that manages the high-level state of the video agent journey.
 *
 * Exposes:
 * - [callState] — current [AgentCallState]
 * - [uiState] — [AgentUiState] for rendering
 * - [queueResults] — queue status results
 */
abstract class VideoAgentBaseViewModel(
    private val environmentManager: GFEnvironmentManager,
) : GFBaseViewModel() {

    // ──────────────────────────────────────────────
    // State Flows
    // ──────────────────────────────────────────────

    val callState: MutableStateFlow<AgentCallState> =
        MutableStateFlow(AgentCallState.NO_CALL)

    /**
     * Starts at Initial; within this class it is written only through setUiState.
     */
    val uiState: MutableStateFlow<AgentUiState> =
        MutableStateFlow<AgentUiState>(AgentUiState.Initial)

    /**
     * Created with no replay or buffer, so a value emitted while nothing collects is dropped, and
     * a late subscriber never sees earlier results.
     */
    val queueResults: MutableSharedFlow<GFUIState<GetQueueModel>> =
        MutableSharedFlow<GFUIState<GetQueueModel>>()

    /**
     * Returns the very same instance as queueResults, so emitting through either reaches the same
     * collectors.
     */
    val mutableQueueResults: MutableSharedFlow<GFUIState<GetQueueModel>>
        get() = queueResults

    /**
     * Unlike queueResults, a StateFlow keeps its latest value and hands it to each new collector,
     * beginning with GFUIState.EMPTY.
     */
    val attachDataStateFlow: MutableStateFlow<GFUIState<AgentAttachData>> =
        MutableStateFlow<GFUIState<AgentAttachData>>(GFUIState.EMPTY)

    val mutableAttachDataStateFlow: MutableStateFlow<GFUIState<AgentAttachData>>
        get() = attachDataStateFlow

    /**
     * Same pattern as attachDataStateFlow, starting at GFUIState.EMPTY.
     */
    val virtualPosStateFlow: MutableStateFlow<GFUIState<VirtualPosModel>> =
        MutableStateFlow<GFUIState<VirtualPosModel>>(GFUIState.EMPTY)

    val mutableVirtualPosStateFlow: MutableStateFlow<GFUIState<VirtualPosModel>>
        get() = virtualPosStateFlow

    /**
     * Changed only through updateDisability in this class.
     */
    val disabilityState: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    /**
     * Read from environmentManager on every access, so it follows the environment current at read
     * time, not at construction.
     */
    val virtualPosUrl2: String
        get() = environmentManager.getEnvironment().virtualPosUrl

    // ──────────────────────────────────────────────
    // Public Properties
    // ──────────────────────────────────────────────

    var interactionId: String? = null
        private set

    var isNfcSupported: Boolean = false
        private set

    var retryCount: Int = 0

    var appVersion: String = ""
        private set

    /** Initializes the ViewModel with required configuration values. */
    fun initialize(
        nfcSupported: Boolean,
        appVersion: String,
    ) {
        // Both setters are private, so this is the only way to change these two values.
        isNfcSupported = nfcSupported
        this.appVersion = appVersion
    }

    abstract fun onInitialize()

    fun updateDisability(disability: Boolean) {
        disabilityState.value = disability
    }

    // ──────────────────────────────────────────────
    // Queue Result Processing
    // ──────────────────────────────────────────────

    /**
     * Transforms the raw queue result into a high-level [AgentUiState.WaitingForAgent],
     * then requests the agent after a 5-second delay.
     */
    fun handleGetQueueResult(model: GetQueueModel) {
        GFLogger.baseLog(GFLogLevel.D, message = "handleGetQueueResult: $model, callState: ${callState.value}")

        viewModelScope.launch {
            // Skips the whole flow if a call is already active when the coroutine starts.
            if (callState.value.inActiveCall()) return@launch

            // Transform raw response into high-level UI state
            val waitTime = if (model.estimationVisible.orFalse()) {
                model.estimatedWaitTime
            } else {
                null
            }
            setUiState(AgentUiState.WaitingForAgent(estimatedWaitTime = waitTime))

            // Delay before requesting agent
            delay(5000L)
            // Checked again because onCallStateChanged may have moved the call into an active
            // state during the five-second wait.
            if (!isActive || callState.value.inActiveCall()) return@launch
            requestAgent()
        }
    }

    // ──────────────────────────────────────────────
    // Call State Management
    // ──────────────────────────────────────────────

    /**
     * Stores the new [AgentCallState] and maps it to the matching [AgentUiState]:
     * - [AgentCallState.RINGING]    → WaitingForAgent
     * - [AgentCallState.CONNECTING] → InActiveCall
     * - [AgentCallState.IN_PROGRESS]→ InActiveCall
     * - [AgentCallState.ENDED]      → Result
     * - [AgentCallState.CALL_ACTIVITY_DESTROYED] → Result
     * - [AgentCallState.NO_CALL]    → Initial, only before the call has reached IN_PROGRESS
     * - [AgentCallState.UNKNOWN]    → ignored
     */
    fun onCallStateChanged(callState: AgentCallState) {
        viewModelScope.launch {
            when (callState) {
                // ── Call acquired, waiting for agent ────────────────────────────────────
                AgentCallState.RINGING -> {
                    // Qualified with this@ because the parameter named callState shadows the
                    // property.
                    this@VideoAgentBaseViewModel.callState.value = callState
                    setUiState(AgentUiState.WaitingForAgent(estimatedWaitTime = null))
                }

                // ── Connecting to agent ──────────────────────────────────────────────────
                AgentCallState.CONNECTING -> {
                    this@VideoAgentBaseViewModel.callState.value = callState
                    setUiState(AgentUiState.InActiveCall)
                }

                // ── Fully in call ────────────────────────────────────────────────────────
                AgentCallState.IN_PROGRESS -> {
                    this@VideoAgentBaseViewModel.callState.value = callState
                    setUiState(AgentUiState.InActiveCall)
                }

                // ── Call ended normally ──────────────────────────────────────────────────
                AgentCallState.ENDED -> {
                    this@VideoAgentBaseViewModel.callState.value = callState
                    setUiState(AgentUiState.Result)
                }

                // ── Call activity destroyed ──────────────────────────────────────────────
                AgentCallState.CALL_ACTIVITY_DESTROYED -> {
                    this@VideoAgentBaseViewModel.callState.value = callState
                    setUiState(AgentUiState.Result)
                }

                // ── Idle / reset ─────────────────────────────────────────────────────────
                // Only reset to Initial while the current call state is below IN_PROGRESS.
                AgentCallState.NO_CALL -> if (
                    this@VideoAgentBaseViewModel.callState.value.state < AgentCallState.IN_PROGRESS.state
                ) {
                    this@VideoAgentBaseViewModel.callState.value = callState
                    setUiState(AgentUiState.Initial)
                }

                // Leaves both callState and uiState unchanged.
                AgentCallState.UNKNOWN -> {
                    // no-op
                }
            }
        }
    }

    abstract fun onCallEnded()

    // ──────────────────────────────────────────────
    // UI Actions
    // ──────────────────────────────────────────────

    /** Starts the agent flow from the beginning. */
    fun beginInteraction(interactionId: String?) {
        // Stored before requestAgent runs, so a subclass's request can read it; unlike
        // handleGetQueueResult, this path does not check whether a call is already active.
        this.interactionId = interactionId
        setUiState(AgentUiState.WaitingForAgent(null))
        requestAgent()
    }

    /**
     * Called from two places, beginInteraction and the delayed step in handleGetQueueResult, so an
     * implementation may run more than once in one journey.
     */
    abstract fun requestAgent()

    // ──────────────────────────────────────────────
    // Helpers
    // ──────────────────────────────────────────────

    fun setUiState(state: AgentUiState) {
        // A StateFlow does not emit when the new value equals the current one, so setting an equal
        // state does not notify collectors again.
        uiState.value = state
    }
}
