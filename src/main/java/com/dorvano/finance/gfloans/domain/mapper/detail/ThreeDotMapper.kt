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
        // This is null when the response has no menu list. The navigation code is read from the
        // raw link, so it is null whenever the mapped deeplink is null.
        val threeDotItems = response.threeDotMenuListValue?.map { item ->
            DashboardThreeDotButtonItem(
                title = item.title?.toTextWrapper(),
                deeplinkValue = item.link?.let { deeplinkToMap ->
                    DeeplinkObjectMapper.map(deeplinkToMap)
                },
                iconValue = item.iconLink?.toImageWrapper(),
                isActivated = item.isEnabled,
                loanNameForUITitleValue = item.displayName?.fromCharSequence(),
                navigationCodeValue = item.link?.navigationCodeValue
            )
        }

        // For the edit-title button, a missing link gives an empty deeplink list instead of null,
        // unlike the menu items above. Its navigation code still comes straight from the raw link,
        // so that value can be null.
        return DashboardThreeDotMenuItem(
            productTitleValue = response.productTitleValue?.fromCharSequence(),
            productNumberValue = response.productNumberValue?.fromCharSequence(),
            isCardConnectedValue = response.isCardConnectedValue,
            deeplinkValue = response.deeplinkValue?.let { deeplinkToMap ->
                DeeplinkObjectMapper.map(deeplinkToMap)
            },
            threeDotMenuListValue = threeDotItems,
            editProductTitleButtonValue = response.editProductTitleButtonValue?.let { dto ->
                DashboardThreeDotButtonItem(
                    title = dto.title?.fromCharSequence(),
                    deeplinkValue = dto.link?.let { deeplinkToMap ->
                        DeeplinkObjectMapper.map(deeplinkToMap)
                    } ?: emptyList(),
                    iconValue = dto.iconLink?.toImageWrapper(),
                    isActivated = dto.isEnabled,
                    loanNameForUITitleValue = dto.displayName?.fromCharSequence(),
                    navigationCodeValue = dto.link?.navigationCodeValue
                )
            },
            userCardImageValue = response.cardImageUrlValue?.toImageWrapper(),
        )
    }
}
