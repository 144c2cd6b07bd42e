/*
 * Copies each GetQueueResponse field unchanged into a GetQueueModel, with no defaults or
 * conversion.
 */
package com.dorvano.finance.gfkyc.login.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkyc.base.agent.main.model.GetQueueModel
import com.dorvano.finance.gfkyc.login.data.api.model.response.GetQueueResponse

object GetQueueMapper : GFMapper<GetQueueResponse, GetQueueModel> {

    /**
     * The only change is the renaming of isEstimationVisible to estimationVisible. Because nothing
     * is defaulted, each model field must accept whatever the response holds.
     */
    override fun map(response: GetQueueResponse): GetQueueModel {
        return GetQueueModel(
            title = response.title,
            message = response.message,
            code = response.code,
            queue = response.queue,
            estimatedWaitTime = response.estimatedWaitTime,
            estimationVisible = response.isEstimationVisible
        )
    }

}
