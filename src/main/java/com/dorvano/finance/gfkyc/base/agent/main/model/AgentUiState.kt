package com.dorvano.finance.gfkyc.base.agent.main.model

/** Represents the UI state for the main agent journey screen. */
sealed class AgentUiState {
    /** Initial state before any call is in progress. */
    data object Initial : AgentUiState()

    /** Waiting for agent to join. May optionally display an estimated wait time. */
    data class WaitingForAgent(
        val estimatedWaitTime: String?,
    ) : AgentUiState()

    /** Video call is in active progress with an agent. */
    data object InActiveCall : AgentUiState()

    /** Call has completed — show result screen. */
    data object Result : AgentUiState()
}
