/*
 * Derives call-state predicates from the integer codes, so renumbering AgentCallState values
 * changes their results.
 */
@file:JvmName("AgentCallStateKt")

package com.dorvano.finance.gfbank.model.videoagent

fun AgentCallState.hasCall(): Boolean {
    // Codes 1 to 3 pass, while NO_CALL (0), ENDED (4), CALL_ACTIVITY_DESTROYED (5) and UNKNOWN
    // (-1) fail.
    return AgentCallState.RINGING.state <= state && state <= AgentCallState.IN_PROGRESS.state
}

fun AgentCallState.isWaitingForAgent(): Boolean {
    return this == AgentCallState.RINGING
}

fun AgentCallState.inActiveCall(): Boolean {
    // Leaves out RINGING (1), so a call still waiting for the agent does not count as active.
    return AgentCallState.CONNECTING.state <= state && state <= AgentCallState.IN_PROGRESS.state
}
