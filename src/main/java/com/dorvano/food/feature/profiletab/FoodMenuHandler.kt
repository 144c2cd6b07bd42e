/*
 * FoodMenuHandler builds the profile menu sections for the food app through the ProfileMenuHandler
 * interface. createSections hands off to buildMenu, which picks the guest or member builder from
 * configs.isAnonymous. Each builder takes a default section list, runs it through a shared config
 * step, and then walks every item to change the food-specific entries in place. Both builders fill
 * Loyalty from loyaltyData. Guests have favourite restaurants and previous orders hidden, while
 * members get previous orders shown with a badge count.
 */
package com.dorvano.food.feature.profiletab

import com.dorvano.profileapi.ProfileMenuHandler
import com.dorvano.profileapi.domain.models.MenuItemTypes
import com.dorvano.profileapi.domain.models.MenuSectionData
import com.dorvano.profileapi.domain.models.ProfileConfigs
import com.dorvano.profileapi.domain.models.ProfileMenuBase

object FoodMenuHandler : ProfileMenuHandler {

    /**
     * Delegates to buildMenu, so callers going through the interface get the same guest/member
     * split.
     */
    override fun createSections(configs: ProfileConfigs): ArrayList<MenuSectionData> =
        buildMenu(configs)

    /**
     * Returns a new list in this fixed order on each call, without reading any configs, so none of
     * the builders' loyalty or previous-order changes reach these items. Logout stays at the end
     * and is the only item passed through withLastItem.
     */
    override fun createSubscriptionItems(): ArrayList<ProfileMenuBase> = arrayListOf(
        MenuItemTypes.Subscription(),
        FoodMenuItemTypes.Loyalty(),
        MenuItemTypes.LiveSupport(),
        MenuItemTypes.MyAddresses(),
        FoodMenuItemTypes.FavRestaurants(),
        FoodMenuItemTypes.PrevOrders(),
        MenuItemTypes.PaymentOptions(),
        MenuItemTypes.CommPrefs(),
        MenuItemTypes.LoginSettings(),
        MenuItemTypes.Help(),
        MenuItemTypes.Logout().withLastItem(),
    )

    /**
     * Build menu for GUEST user.
     * Shows basic menu without account-dependent features.
     */
    fun buildGuestMenu(configs: ProfileConfigs): ArrayList<MenuSectionData> {
        // The guest changes below run after the shared config step, so they override anything that
        // step set on the same items.
        val sections = applyConfigsToSections(createDefaultSectionList(), configs)

        // Apply guest-specific configurations
        sections.forEach { section ->
            section.items.forEach { item ->
                when (item) {
                    is FoodMenuItemTypes.Loyalty -> {
                        // Loyalty is shown only when configs carries loyaltyData, and its icon,
                        // title and description then come from it. Without one the item is hidden.
                        configs.loyaltyData?.let { loyaltyItem ->
                            item.iconUrl = loyaltyItem.iconUrl
                            item.title = loyaltyItem.title
                            item.description = loyaltyItem.description
                            item.isVisible = true
                        } ?: run { item.isVisible = false }
                    }

                    is FoodMenuItemTypes.FavRestaurants -> {
                        // Guests never see favourite restaurants or previous orders, whatever the
                        // default list or config step left.
                        item.isVisible = false
                    }

                    is FoodMenuItemTypes.PrevOrders -> {
                        item.isVisible = false
                    }

                    else -> { /* Keep default visibility */
                    }
                }
            }
        }

        return sections
    }

    /**
     * Build menu for MEMBER user.
     * Shows full menu with food-specific features.
     */
    fun buildMemberMenu(configs: ProfileConfigs): ArrayList<MenuSectionData> {
        // The member path starts from applyLoggedOutConfigsToSections, while the guest path starts from
        // applyConfigsToSections.
        val sections = applyLoggedOutConfigsToSections(createDefaultSectionList(), configs)

        // Apply member-specific configurations
        sections.forEach { section ->
            section.items.forEach { item ->
                when (item) {
                    is FoodMenuItemTypes.Loyalty -> {
                        // This uses the same loyaltyData rule as the guest menu: the item is
                        // hidden when configs.loyaltyData is null.
                        configs.loyaltyData?.let { loyaltyItem ->
                            item.iconUrl = loyaltyItem.iconUrl
                            item.title = loyaltyItem.title
                            item.description = loyaltyItem.description
                            item.isVisible = true
                        } ?: run { item.isVisible = false }
                    }

                    is FoodMenuItemTypes.PrevOrders -> {
                        // Members always see previous orders. badgeCount is copied from
                        // previousOrderCount, so 3 orders gives 3, and lastUpdate records the
                        // build time in epoch milliseconds.
                        item.isVisible = true
                        item.iconUrl = configs.basketIconUrl
                        item.badgeCount = configs.previousOrderCount
                        item.lastUpdate = System.currentTimeMillis()
                    }

                    else -> { /* Keep default visibility */
                    }
                }
            }
        }

        // No branch above matches FavRestaurants, so it keeps the visibility from the default list
        // and config step, unlike the guest path, which hides it.
        return sections
    }

    fun buildMenu(configs: ProfileConfigs): ArrayList<MenuSectionData> {
        // A true isAnonymous gives the guest menu, and a false one gives the member menu.
        return if (configs.isAnonymous) {
            buildGuestMenu(configs)
        } else {
            buildMemberMenu(configs)
        }
    }
}
