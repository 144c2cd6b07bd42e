/*
 * Maps a video call result response to its domain model by copying the result, error and faulted
 * values straight across.
 */
package com.dorvano.finance.gfkyc.login.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkyc.login.data.api.model.response.ReadVideoCallResultByVideoCallKeyResponse
import com.dorvano.finance.gfkyc.login.domain.model.ReadVideoCallResultByVideoCallKeyModel

/**
 * Being a stateless object, the single instance can be shared by every caller.
 */
object ReadVideoCallResultByVideoCallKeyMapper :
    GFMapper<ReadVideoCallResultByVideoCallKeyResponse, ReadVideoCallResultByVideoCallKeyModel> {

    /**
     * No fallback values are applied, so callers see exactly what the response carried.
     */
    override fun map(response: ReadVideoCallResultByVideoCallKeyResponse): ReadVideoCallResultByVideoCallKeyModel {
        return ReadVideoCallResultByVideoCallKeyModel(
            videoCallResult = response.videoCallResult,
            error = response.error,
            faulted = response.faulted
        )
    }


}
