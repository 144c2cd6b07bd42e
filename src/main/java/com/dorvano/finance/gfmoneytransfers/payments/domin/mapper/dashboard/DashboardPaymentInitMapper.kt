/*
 * Builds the top-level dashboard model from the init response and starts the mapping tree.
 * Top-level items go through DashboardPaymentItemMapper and detail groups through
 * DashboardPaymentGroupMapper, which then maps the items in its own group.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.dashboard

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.dashboard.DashboardPaymentInitResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentInitModel

@StabilityInferred(parameters = 1)
object DashboardPaymentInitMapper : GFMapper<DashboardPaymentInitResponse, DashboardPaymentInitModel> {
    override fun map(response: DashboardPaymentInitResponse) = with(response) {
        // Null title, message, hint and lists stay null. A missing slideTextEnabled goes through
        // orTrue, so it reads as enabled, while the flags in the other mappers fall back to false.
        DashboardPaymentInitModel(
            dashboardTitle = dashboardTitle?.toTextWrapper(),
            dashboardMessage = dashboardMessage?.toTextWrapper(),
            dashboardHint = dashboardHint?.toTextWrapper(),
            dashboardValues = dashboardValues?.map { response ->
                DashboardPaymentItemMapper.map(response)
            },
            detailValues = detailValues?.map { response ->
                DashboardPaymentGroupMapper.map(response)
            },
            slideTextEnabled = slideTextEnabled.orTrue(),
        )
    }
}
