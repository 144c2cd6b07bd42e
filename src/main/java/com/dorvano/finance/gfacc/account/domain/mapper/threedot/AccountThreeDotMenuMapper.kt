/*
 * Turns a three-dot menu API response into the view data for an account's three-dot menu: a top
 * card, an optional edit-title button and a list of options. Every field is read through safe
 * calls on threeDotMenu, so a missing menu or field gives null values rather than an exception.
 * Each deeplink goes through DeeplinkObjectMapper, and each icon link becomes an image wrapper.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.threedot

import com.dorvano.finance.gfacc.account.data.api.model.threedot.ThreeDotMenuResponse
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.threedot.AccountThreeDotViewData
import com.dorvano.finance.gfcomponents.components.account.threedot.ThreeDotOptionsItem
import com.dorvano.finance.gfcomponents.components.account.threedot.threedotwidget.AccountThreeDotWidgetData
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageWrapper

object AccountThreeDotMenuMapper : GFMapper<ThreeDotMenuResponse, AccountThreeDotViewData> {

    override fun map(response: ThreeDotMenuResponse): AccountThreeDotViewData {

        // The top card shows the product title and number as text wrappers, and its third argument
        // is passed as null.
        val topCardItem =
            AccountThreeDotWidgetData(
                accountName = response.threeDotMenu?.productTitle?.fromCharSequence(),
                ibanValue = response.threeDotMenu?.productNumber?.fromCharSequence(),
                null,
                accountDetailDeeplink = response.threeDotMenu?.deeplink?.let {
                    DeeplinkObjectMapper.map(it)
                },
                subMenuButtonList = response.threeDotMenu?.subMenuButtonList?.map {
                    ThreeDotOptionsItem(
                        iconLink = it.iconLink?.toImageWrapper(),
                        title = it.label?.fromCharSequence(),
                        description = it.description?.fromCharSequence(),
                        deeplink = it.deeplink?.let { it1 -> DeeplinkObjectMapper.map(it1) }
                    )
                }
            )

        // Unlike the other items, the edit-title item sets no description, and it is null when the
        // response has no edit button.
        val modifyNameItem =
            response.threeDotMenu?.editProductTitleButton?.let {
                ThreeDotOptionsItem(
                    iconLink = it.iconLink?.toImageWrapper(),
                    title = it.label?.fromCharSequence(),
                    deeplink = it.deeplink?.let {
                        DeeplinkObjectMapper.map(it)
                    }
                )
            }


        // Options keep the response's order, one item per entry.
        val menuItems =
            response.threeDotMenu?.threeDotMenuList?.map {
                ThreeDotOptionsItem(
                    iconLink = it.iconLink?.toImageWrapper(),
                    title = it.label?.fromCharSequence(),
                    description = it.description?.fromCharSequence(),
                    deeplink = it.deeplink?.let {
                        DeeplinkObjectMapper.map(it)
                    }
                )
            }


        return AccountThreeDotViewData(
            accountWidget = topCardItem,
            editProductTitleButton = modifyNameItem,
            optionsList = menuItems
        )
    }
}
