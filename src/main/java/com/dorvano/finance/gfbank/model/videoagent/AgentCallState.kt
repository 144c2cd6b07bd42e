/*
 * Lists call states, each with an integer code that range checks compare against.
 */
package com.dorvano.finance.gfbank.model.videoagent

enum class AgentCallState(val state: Int) {
    NO_CALL(0),
    RINGING(1),
    CONNECTING(2),
    IN_PROGRESS(3),
    ENDED(4),
    CALL_ACTIVITY_DESTROYED(5),
    UNKNOWN(-1)
}
