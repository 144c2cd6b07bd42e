/*
 * Builds the profile tab's menu sections and shows or hides the previous-orders entry depending on
 * whether the user is anonymous. Each call starts from a fresh default section list and applies
 * the configs to it. It then walks the flattened items and edits any PrevOrders entry in place.
 * Because flatMap only collects references, those edits appear in the returned sections.
 * Subscription items are a fixed list that ends with a logout entry marked as last.
 */
package com.dorvano.water.temp.features.waterprofiletab

import com.dorvano.profileapi.ProfileMenuHandler
import com.dorvano.profileapi.domain.models.MenuItemTypes
import com.dorvano.profileapi.domain.models.MenuSectionData
import com.dorvano.profileapi.domain.models.ProfileConfigs
import com.dorvano.profileapi.domain.models.ProfileMenuBase

object WaterMenuHandler : ProfileMenuHandler {

    private fun sectionsWithPrevOrders(configs: ProfileConfigs): ArrayList<MenuSectionData> {
        val sections = applyLoggedOutConfigsToSections(createDefaultSectionList(), configs)
        val items = sections.flatMap { it.items }
        items.forEach { item ->
            if (item is WaterMenuItemTypes.PrevOrders) {
                item.isVisible = true
                item.iconUrl = configs.basketIconUrl
                item.badgeCount = configs.previousOrderCount
                // Stamped with the build time, so every rebuild gives the item a new update time.
                item.lastUpdate = System.currentTimeMillis()
                item.isNewFeature = configs.isNewPreviousOrdersEnabled == 0
            }
        }
        return sections
    }

    private fun sectionsHidingPrevOrders(configs: ProfileConfigs): ArrayList<MenuSectionData> {
        val sections = applyConfigsToSections(createDefaultSectionList(), configs)
        val items = sections.flatMap { it.items }
        items.forEach { item ->
            if (item is WaterMenuItemTypes.PrevOrders) {
                item.isVisible = false
            }
        }
        return sections
    }

    // Anonymous users get the previous orders item hidden.
    override fun createSections(configs: ProfileConfigs): ArrayList<MenuSectionData> =
        if (configs.isAnonymous) sectionsHidingPrevOrders(configs) else sectionsWithPrevOrders(configs)

    /**
     * Fixed order of eight items; only the logout entry is flagged as last, through withLastItem.
     */
    override fun createSubscriptionItems(): ArrayList<ProfileMenuBase> = arrayListOf(
        MenuItemTypes.LiveSupport(), MenuItemTypes.MyAddresses(),
        WaterMenuItemTypes.PrevOrders(), MenuItemTypes.PaymentOptions(),
        MenuItemTypes.CommPrefs(), MenuItemTypes.LoginSettings(),
        MenuItemTypes.Help(), MenuItemTypes.Logout().withLastItem(),
    )
}
