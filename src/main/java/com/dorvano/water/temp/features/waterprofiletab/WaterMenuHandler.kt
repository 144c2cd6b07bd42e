/*
 * Builds the profile tab's menu sections from a ProfileConfigs snapshot, choosing one of two
 * builders by configs.isAnonymous. Both builders start from createDefaultSections and pass the
 * sections through a config-applying step. They then walk every item across all sections and
 * adjust only the PrevOrders entries in place. The returned list therefore holds the same item
 * objects the walk changed.
 */
package com.dorvano.water.temp.features.waterprofiletab

import com.dorvano.profileapi.ProfileMenuHandler
import com.dorvano.profileapi.domain.models.MenuItemTypes
import com.dorvano.profileapi.domain.models.MenuSectionData
import com.dorvano.profileapi.domain.models.ProfileConfigs
import com.dorvano.profileapi.domain.models.ProfileMenuBase

object WaterMenuHandler : ProfileMenuHandler {

    private fun sectionsWithPrevOrders(configs: ProfileConfigs): ArrayList<MenuSectionData> {
        val sections = applyLoggedOutConfigs(createDefaultSections(), configs)
        // flatMap only collects references, so changing an item here also changes it inside
        // sections, which is the list that gets returned.
        val items = sections.flatMap { it.getItemsList() }
        items.forEach { item ->
            if (item is WaterMenuItemTypes.PrevOrders) {
                item.setVisible(true)
                item.iconUrl = configs.previousOrdersIconUrl
                item.badgeCount = configs.previousOrderCount
                item.lastUpdate = System.currentTimeMillis()
                // The item is flagged as new only when newPreviousOrdersEnabled is exactly 0; any
                // other value, such as 1, leaves the flag off.
                item.isNewFeature = configs.newPreviousOrdersEnabled == 0
            }
        }
        return sections
    }

    private fun sectionsHidingPrevOrders(configs: ProfileConfigs): ArrayList<MenuSectionData> {
        val sections = applyConfigs(createDefaultSections(), configs)
        val items = sections.flatMap { it.getItemsList() }
        items.forEach { item ->
            if (item is WaterMenuItemTypes.PrevOrders) {
                item.setVisible(false)
            }
        }
        return sections
    }

    // Anonymous users get the previous orders item hidden.
    override fun createSections(configs: ProfileConfigs): ArrayList<MenuSectionData> =
        if (configs.isAnonymous) sectionsHidingPrevOrders(configs) else sectionsWithPrevOrders(configs)

    override fun createLoggedOutMenuItems(): ArrayList<ProfileMenuBase> = arrayListOf(
        MenuItemTypes.LiveSupport(), MenuItemTypes.MyAddresses(),
        WaterMenuItemTypes.PrevOrders(), MenuItemTypes.PaymentOptions(),
        MenuItemTypes.CommPrefs(), MenuItemTypes.LoginSettings(),
        MenuItemTypes.Help(), MenuItemTypes.Logout().withLastItem(),
    )
}
