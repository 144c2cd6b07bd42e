/*
 * Turns a submenu response into a GetSubmenusModel whose entries sit in one untitled payment
 * group: each raw entry goes through SubmenuMapper, the style name picks a ListStyle and the
 * reference type is fixed to COMPANY.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.menu

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.ListStyle
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.menu.GetSubmenusResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentGroupModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardReferenceType
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.menu.GetSubmenusModel

object GetSubmenusMapper: GFMapper<GetSubmenusResponse, GetSubmenusModel> {

    override fun map(response: GetSubmenusResponse): GetSubmenusModel {
        // The named arguments are written out of order, but destructuring follows first, second,
        // third, so listStyle gets the style, referenceType gets COMPANY and typeModels gets the
        // mapped entries, which stay null when the values list is null. The style must equal an
        // enum name exactly, and a null or unmatched name falls back to WHITE.
        val (listStyle, referenceType, typeModels) = Triple(
            third = response.values?.map { SubmenuMapper.map(it) },
            first = response.styleType.let { style -> ListStyle.entries.find { it.name == style } ?: ListStyle.WHITE },
            second = DashboardReferenceType.COMPANY
        )

        return GetSubmenusModel(
            screenTitle = response.screenTitle,
            values = DashboardPaymentGroupModel(
                title = null,
                0,
                listStyle = listStyle,
                referenceType = referenceType,
                false,
                searchDetailItem = typeModels
            ),
            isSearchable = response.isSearchable.orFalse()
        )
    }
}
