/*
 * Copies videoCallResult and the faulted value from a VideoCallResultResponse into a
 * VideoCallResultModel by name, as a stateless object mapper with no conversion, defaults or
 * checks.
 */
package com.dorvano.finance.gfkyc.dob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkyc.dob.data.api.model.response.VideoCallResultResponse
import com.dorvano.finance.gfkyc.dob.domain.model.VideoCallResultModel

internal object VideoCallResultMapper : GFMapper<VideoCallResultResponse, VideoCallResultModel> {
    override fun map(response: VideoCallResultResponse): VideoCallResultModel {
        return VideoCallResultModel(
            videoCallResult = response.videoCallResult,
            faulted = response.faulted,
        )

    }
}
