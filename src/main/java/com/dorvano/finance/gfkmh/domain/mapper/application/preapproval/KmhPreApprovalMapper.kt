/*
 * Builds the pre-approval domain model from its response. Each field is read into a local value
 * first. The raw action type is resolved to a KmhActionType, and the optional texts become text
 * wrappers before the model is put together.
 */
package com.dorvano.finance.gfkmh.domain.mapper.application.preapproval

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfkmh.data.api.model.application.preapproval.KmhPreApprovalResponse
import com.dorvano.finance.gfkmh.domain.enums.KmhActionType
import com.dorvano.finance.gfkmh.domain.model.application.preapproval.KmhPreApprovalModel

@StabilityInferred(parameters = 1)
internal object KmhPreApprovalMapper : GFMapper<KmhPreApprovalResponse, KmhPreApprovalModel> {

    override fun map(response: KmhPreApprovalResponse): KmhPreApprovalModel {

        val limitAmount = response.limit
        val isClarificationNeeded = response.isClarificationNeeded
        // The response holds the action as a raw value, and fromValue resolves it to the enum that
        // the model stores.
        val actionType = KmhActionType.fromValue(response.actionType)
        val title = response.title?.toTextWrapper()
        // A missing title or subtitle stays null instead of becoming an empty wrapper.
        val subtitle = response.subtitle?.toTextWrapper()

        return KmhPreApprovalModel(
            limitAmount = limitAmount,
            actionType = actionType,
            title = title,
            subtitle = subtitle,
            isClarificationNeeded = isClarificationNeeded
        )
    }
}
