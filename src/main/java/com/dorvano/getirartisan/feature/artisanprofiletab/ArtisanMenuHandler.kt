/*
 * Builds the artisan profile tab menu from a ProfileConfigs snapshot. createSections branches on
 * configs.anonymous. Anonymous users get the configured default sections with the favorite-shops
 * and previous-orders items hidden. Other users get sections where previous orders is shown and
 * filled with the icon, badge count and new-feature flag from the configs. Both paths start from
 * createDefaultSections and then change items in place by walking every item across all sections.
 */
package com.dorvano.getirartisan.feature.artisanprofiletab

import com.dorvano.profileapi.ProfileMenuHandler
import com.dorvano.profileapi.domain.models.MenuItemTypes
import com.dorvano.profileapi.domain.models.MenuSectionData
import com.dorvano.profileapi.domain.models.ProfileConfigs
import com.dorvano.profileapi.domain.models.ProfileMenuBase

object ArtisanMenuHandler : ProfileMenuHandler {

    override fun createLoggedOutMenuItems(): ArrayList<ProfileMenuBase> {
        // Eleven items in display order, with Logout flagged as the last item.
        return arrayListOf<ProfileMenuBase>(
            MenuItemTypes.Subscription(),
            MenuItemTypes.LiveSupport(),
            MenuItemTypes.MyAddresses(),
            ArtisanMenuItemTypes.FavShops(),
            ArtisanMenuItemTypes.PrevOrders(),
            MenuItemTypes.PaymentOptions(),
            MenuItemTypes.InvoiceOptions(),
            MenuItemTypes.CommPrefs(),
            MenuItemTypes.LoginSettings(),
            MenuItemTypes.Help(),
            MenuItemTypes.Logout().asLastItem()
        )
    }

    // Anonymous users see neither favorite shops nor previous orders
    private fun buildDefaultMenu(configs: ProfileConfigs): ArrayList<MenuSectionData> {
        val sections = applyConfigs(createDefaultSections(), configs)
        // Visibility is set per item type across all sections, so a type that appears in more than
        // one section is hidden in each of them.
        sections.flatMap { it.itemsList }.forEach { item ->
            if (item is ArtisanMenuItemTypes.FavShops) {
                item.visible = false
            } else if (item is ArtisanMenuItemTypes.PrevOrders) {
                item.visible = false
            }
        }

        return sections
    }

    private fun buildMenuWithPrevOrders(configs: ProfileConfigs): ArrayList<MenuSectionData> {
        val sections = applyLoggedOutConfigs(createDefaultSections(), configs)
        sections.flatMap { it.itemsList }.forEach { item ->
            if (item is ArtisanMenuItemTypes.PrevOrders) {
                item.visible = true
                item.iconUrl = configs.iconUrl
                item.badgeCount = configs.previousOrderCount
                // The flag is inverted: a newPreviousOrdersEnabled of 0 marks the item as new,
                // while 1 or any other nonzero value clears it.
                item.isNewFeature = configs.newPreviousOrdersEnabled == 0
            }
        }

        return sections
    }

    private fun buildMenuForConfigs(configs: ProfileConfigs): ArrayList<MenuSectionData> {
        return if (configs.anonymous) buildDefaultMenu(configs)
        else buildMenuWithPrevOrders(configs)
    }

     override fun createSections(configs: ProfileConfigs): ArrayList<MenuSectionData> {
         return buildMenuForConfigs(configs)
     }
}
