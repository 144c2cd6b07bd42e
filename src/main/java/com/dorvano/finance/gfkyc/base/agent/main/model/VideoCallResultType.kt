/*
 * Names six kinds of video call result, from SUCCESS to WAITING_EFT.
 */
package com.dorvano.finance.gfkyc.base.agent.main.model

enum class VideoCallResultType {
    SUCCESS,
    FAIL,
    RETRY,
    DENIED,
    TERMINATED,
    WAITING_EFT,
}
