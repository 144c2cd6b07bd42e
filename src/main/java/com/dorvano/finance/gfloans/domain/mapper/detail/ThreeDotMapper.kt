/*
 * Maps the three-dot menu response for a loan into a DashboardThreeDotMenuItem. Menu entries and
 * the optional edit-title button both become DashboardThreeDotButtonItem. Deeplinks go through
 * DeeplinkObjectMapper, and each navigation code is read from the raw DTO deeplink. The result is
 * placed in the header built by DetailHeaderMapper, and LoansThreeDotMapper can read it later.
 */
package com.dorvano.finance.gfloans.domain.mapper.detail

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardThreeDotButtonItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardThreeDotMenuItem
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.data.api.model.response.detail.MainDashboardThreeDotMenuModelResponse

object ThreeDotMapper : GFMapper<MainDashboardThreeDotMenuModelResponse, DashboardThreeDotMenuItem> {
    override fun map(response: MainDashboardThreeDotMenuModelResponse): DashboardThreeDotMenuItem {
        // Each entry is mapped in order, and a null list stays null. When an entry has no
        // deeplink, both its mapped deeplink and its navigation code are null.
        val threeDotItems = response.threeDotMenuList?.map { item ->
            DashboardThreeDotButtonItem(
                label = item.label?.toTextWrapper(),
                deeplink = item.deeplink?.let { deeplinkToMap ->
                    DeeplinkObjectMapper.map(deeplinkToMap)
                },
                icon = item.icon?.toImageWrapper(),
                isEnabled = item.isEnabled,
                name = item.name?.fromCharSequence(),
                navigationCode = item.deeplink?.getNavigationCodeValue()
            )
        }

        // The product title and number go through fromCharSequence, while menu entry labels use
        // toTextWrapper. Whether a card is connected is passed through as it is.
        return DashboardThreeDotMenuItem(
            productTitle = response.productTitle?.fromCharSequence(),
            productNumber = response.productNumber?.fromCharSequence(),
            isCardConnected = response.isCardConnected,
            deeplink = response.deeplink?.let { deeplinkToMap ->
                DeeplinkObjectMapper.map(deeplinkToMap)
            },
            threeDotMenuList = threeDotItems,
            editProductTitleButton = response.editProductTitleButton?.let { dto ->
                DashboardThreeDotButtonItem(
                    label = dto.label?.fromCharSequence(),
                    deeplink = dto.deeplink?.let { deeplinkToMap ->
                        DeeplinkObjectMapper.map(deeplinkToMap)
                    } ?: emptyList(),
                    icon = dto.icon?.toImageWrapper(),
                    isEnabled = dto.isEnabled,
                    name = dto.name?.fromCharSequence(),
                    navigationCode = dto.deeplink?.getNavigationCodeValue()
                )
            },
            cardImageUrl = response.cardImageUrl?.toImageWrapper(),
        )
    }
}
