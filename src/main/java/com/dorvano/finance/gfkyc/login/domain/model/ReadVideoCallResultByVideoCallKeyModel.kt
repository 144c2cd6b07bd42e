/*
 * Holds a nullable VideoCallResultType and error text; faulted is also nullable but defaults to
 * false.
 */
package com.dorvano.finance.gfkyc.login.domain.model

import com.dorvano.finance.gfkyc.base.agent.main.model.VideoCallResultType

data class ReadVideoCallResultByVideoCallKeyModel(
    val videoCallResult: VideoCallResultType?,
    val error: String?,
    val faulted: Boolean? = false
)
