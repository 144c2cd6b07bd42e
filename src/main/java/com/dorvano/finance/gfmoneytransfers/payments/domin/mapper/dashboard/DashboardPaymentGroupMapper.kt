/*
 * Maps a dashboard group response to its model and fills defaults for a missing order, style,
 * reference type or search flag. Each nested item is converted through DashboardPaymentItemMapper,
 * which in turn uses DashboardPaymentAvatarMapper for item avatars.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.dashboard

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.ListStyle
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.dashboard.DashboardPaymentGroupResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentGroupModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardReferenceType

@StabilityInferred(parameters = 1)
object DashboardPaymentGroupMapper : GFMapper<DashboardPaymentGroupResponse, DashboardPaymentGroupModel> {
    override fun map(response: DashboardPaymentGroupResponse) = with(response) {
        // The enum fields match the response string against constant names exactly, so a null or
        // unrecognised value becomes WHITE or DASHBOARD. A missing orderNo becomes 0. A null item
        // list stays null, and an empty list maps to an empty list.
        DashboardPaymentGroupModel(
            title = title?.toTextWrapper(),
            orderNo = orderNo ?: 0,
            listStyle = ListStyle.entries.find { it.name == listStyle } ?: ListStyle.WHITE,
            referenceType = DashboardReferenceType.entries.find { it.name == referenceType }
                ?: DashboardReferenceType.DASHBOARD,
            showOnSearchLoad = showOnSearchLoad.orFalse(),
            searchDetailItem = searchDetailItem?.map { response ->
                DashboardPaymentItemMapper.map(response)
            },
        )
    }
}
