/*
 * Builds the market feature's profile tab menu as section lists, adding market-only entries to the
 * shared profile menu items. createSections picks one of two builders by configs.isAnonymous. Each
 * builder takes createDefaultSectionList, runs it through a config step, flattens every item and
 * then overrides a few fields per item type before returning the same sections.
 * createSubscriptionItems returns a fixed, ordered list that ends with Logout marked by
 * withLastItem.
 */
package com.dorvano.market.feature.profiletab

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.profileapi.ProfileMenuHandler
import com.dorvano.profileapi.domain.models.MenuItemTypes
import com.dorvano.profileapi.domain.models.MenuSectionData
import com.dorvano.profileapi.domain.models.ProfileConfigs
import com.dorvano.profileapi.domain.models.ProfileMenuBase

@StabilityInferred(parameters = 1)
object MarketMenuHandler : ProfileMenuHandler {

    override fun createSections(configs: ProfileConfigs): ArrayList<MenuSectionData> {
        return buildMenu(configs)
    }

    override fun createSubscriptionItems(): ArrayList<ProfileMenuBase> {
        return arrayListOf(
            MenuItemTypes.Subscription(),
            MenuItemTypes.LiveSupport(),
            MenuItemTypes.MyAddresses(),
            MarketMenuItemTypes.FavProducts(),
            MarketMenuItemTypes.PrevOrders(),
            MenuItemTypes.PaymentOptions(),
            MenuItemTypes.InvoiceOptions(),
            MenuItemTypes.CommPrefs(),
            MenuItemTypes.LoginSettings(),
            MenuItemTypes.Help(),
            MenuItemTypes.Logout().withLastItem()
        )
    }

    private fun buildMenu(configs: ProfileConfigs): ArrayList<MenuSectionData> {
        // Example: isAnonymous = true takes buildDefaultMenu, so favourites show and previous
        // orders hide; false takes buildMenuWithPrevOrders, which shows previous orders with the
        // basket icon.
        return if (configs.isAnonymous) {
            buildDefaultMenu(configs)
        } else {
            buildMenuWithPrevOrders(configs)
        }
    }

    private fun buildMenuWithPrevOrders(configs: ProfileConfigs): ArrayList<MenuSectionData> {
        val sections = applyConfigsToSections(createDefaultSectionList(), configs)
        // The flat list holds references to the same item objects the sections hold, so the field
        // changes made below show up in the returned sections.
        val items = ArrayList<ProfileMenuBase>()
        sections.forEach { items.addAll(it.items) }
        items.forEach { item ->
            when (item) {
                is MarketMenuItemTypes.PrevOrders -> {
                    // This is set visible whatever applyConfigsToSections decided, and the icon comes from
                    // configs.
                    item.visible = true
                    item.iconUrl = configs.basketIconUrl
                }
                is MenuItemTypes.FinanceRedirect -> {
                    // Both builders copy visibility, title and description from configs, so the
                    // finance redirect entry stays hidden until isFinanceRedirectEnabled is set.
                    item.apply {
                        visible = configs.isFinanceRedirectEnabled
                        title = configs.financeRedirectTitle
                        description = configs.financeRedirectDesc
                    }
                }
            }
        }
        return sections
    }

    private fun buildDefaultMenu(configs: ProfileConfigs): ArrayList<MenuSectionData> {
        // Same steps as buildMenuWithPrevOrders, but with the logged-out config step and different
        // per-item overrides.
        val sections = applyLoggedOutConfigsToSections(createDefaultSectionList(), configs)
        val items = ArrayList<ProfileMenuBase>()
        sections.forEach { items.addAll(it.items) }
        items.forEach { item ->
            when (item) {
                is MarketMenuItemTypes.FavProducts -> {
                    // Favourites are forced visible and previous orders hidden, overriding
                    // applyLoggedOutConfigsToSections.
                    item.visible = true
                }
                is MarketMenuItemTypes.PrevOrders -> {
                    item.visible = false
                }
                is MenuItemTypes.FinanceRedirect -> {
                    item.apply {
                        visible = configs.isFinanceRedirectEnabled
                        title = configs.financeRedirectTitle
                        description = configs.financeRedirectDesc
                    }
                }
            }
        }
        return sections
    }
}
