/*
 * Holds a video call result that defaults to RETRY and a faulted flag that defaults to false; both
 * can still be set to null.
 */
package com.dorvano.finance.gfkyc.dob.domain.model

import com.dorvano.finance.gfkyc.base.agent.main.model.VideoCallResultType

data class VideoCallResultModel(
    val videoCallResult: VideoCallResultType? = VideoCallResultType.RETRY,
    val faulted: Boolean? = false
)
