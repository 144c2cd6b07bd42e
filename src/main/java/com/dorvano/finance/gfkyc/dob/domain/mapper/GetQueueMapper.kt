/*
 * Copies the six fields of a GetQueueResponse (title, message, code, queue, estimatedWaitTime and
 * estimationVisible) into a GetQueueModel by name. No defaults, checks or conversions are applied.
 */
package com.dorvano.finance.gfkyc.dob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkyc.base.agent.main.model.GetQueueModel
import com.dorvano.finance.gfkyc.dob.data.api.model.response.GetQueueResponse

internal object GetQueueMapper : GFMapper<GetQueueResponse, GetQueueModel> {
    override fun map(response: GetQueueResponse): GetQueueModel {
        return GetQueueModel(
            title = response.title,
            message = response.message,
            code = response.code,
            queue = response.queue,
            estimatedWaitTime = response.estimatedWaitTime,
            estimationVisible = response.estimationVisible
        )
    }
}
