/*
 * Converts a card settings menus response into a MenusModel. It maps each menu section to a
 * MenuSectionModel and each item in it to a MenuModel, keeping the response's order. Item
 * deeplinks are converted with DeeplinkObjectMapper, and the page title is wrapped as text.
 */
package com.dorvano.finance.gfcards.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cardsettings.MenusResponse
import com.dorvano.finance.gfcards.ui.cardsettings.models.MenuModel
import com.dorvano.finance.gfcards.ui.cardsettings.models.MenuSectionModel
import com.dorvano.finance.gfcards.ui.cardsettings.models.MenusModel
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

object CardSettingMenuMapper : GFMapper<MenusResponse, MenusModel> {

    /**
     * Unlike the other mappers here, this one expects a non-null response. Only its nested fields
     * may be null.
     */
    override fun map(response: MenusResponse): MenusModel {

        // A null section list or item list stays null instead of becoming empty. isActive is false
        // unless the flag is exactly true, while the enabled and refreshable flags pass through
        // unchanged.
        val sections = response.menuSections?.map { menuSection ->
            val items = menuSection.items?.map { menuItem ->
                MenuModel(
                    description = menuItem.description,
                    isActive = menuItem.isActive == true,
                    isEnabled = menuItem.isEnabled,
                    isRefreshable = menuItem.isRefreshable,
                    name = menuItem.name,
                    deeplinkUrl = menuItem.deeplink?.let { DeeplinkObjectMapper.map(it) },
                    title = menuItem.title,
                    type = menuItem.type,
                    iconUrl = menuItem.iconUrl
                )
            }
            // Only the mapped items are passed to each section model. A section whose item list is
            // null keeps a null list rather than an empty one.
            MenuSectionModel(
                items = items
            )
        }

        // pageTitle is wrapped only when present, and otherwise stays null.
        return MenusModel(
            pageTitle = response.pageTitle?.toTextWrapper(),
            menuSection = sections
        )
    }
}
