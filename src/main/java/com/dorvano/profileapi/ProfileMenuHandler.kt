/*
 * Builds the profile menu as a list of sections and fits each item to a ProfileConfigs.
 * createDefaultSectionList assembles five sections from the item factory methods, each ending with
 * an item marked by withLastItem; createSections is left to each implementer. The two apply
 * methods flatten every section's items into one list, then set visibility, labels and lastUpdate
 * per item type. They change the items in place and hand back the same section list.
 */
package com.dorvano.profileapi

import com.dorvano.profileapi.domain.models.MenuItemTypes
import com.dorvano.profileapi.domain.models.MenuSectionData
import com.dorvano.profileapi.domain.models.ProfileConfigs
import com.dorvano.profileapi.domain.models.ProfileMenuBase

/**
 * Builds profile menu sections and applies [ProfileConfigs] to their items
 */
interface ProfileMenuHandler {

    /**
     * @param sections - all menu sections
     * @return - set configurations to section data
     */
    fun applyConfigsToSections(sections: ArrayList<MenuSectionData>, configs: ProfileConfigs): ArrayList<MenuSectionData> {
        // The items are collected only so they can be walked in one pass; they are the objects
        // held by the sections, so every change below shows up in the returned sections.
        val allItems = mutableListOf<ProfileMenuBase>()
        sections.forEach { list ->
            allItems.addAll(list.items)
        }
        allItems.forEach {
            // Branches are checked top to bottom and the first match wins, so the specific types
            // must stay above the catch-all MenuItemTypes branch, which makes every other menu
            // item visible. A ProfileMenuBase that is not a MenuItemTypes is left untouched.
            when (it) {
                is MenuItemTypes.LiveSupport -> it.isVisible = configs.isLiveSupportEnabled
                is MenuItemTypes.LoginSettings -> it.isVisible = configs.isLoginSettingsEnabled
                is MenuItemTypes.Money -> {
                    it.isVisible = configs.isMoneyEnabled
                    // The money item takes the configured balance as its rightLabel, and its
                    // lastUpdate is set to the current time on each call.
                    it.rightLabel = configs.moneyBalance
                    it.lastUpdate = System.currentTimeMillis()
                }
                is MenuItemTypes.Subscription -> {
                    it.isVisible = configs.isSubscriptionEnabled
                    // isEnabled follows the subscription state, not the feature flag: with
                    // isSubscriptionEnabled true and isSubscribed false, the row is visible but
                    // has isEnabled false.
                    it.isEnabled = configs.isSubscribed
                    it.serviceType = configs.serviceType
                    it.lastUpdate = System.currentTimeMillis()
                }
                is MenuItemTypes.FinanceRedirect -> it.isVisible = configs.isFinanceRedirectEnabled
                is MenuItemTypes.Version -> {
                    // Version and Language are always made visible here, with their titles taken
                    // from the configured labels.
                    it.isVisible = true
                    it.title = configs.versionLabel
                    it.lastUpdate = System.currentTimeMillis()
                }
                is MenuItemTypes.Language -> {
                    it.isVisible = true
                    it.title = configs.languageLabel
                    it.lastUpdate = System.currentTimeMillis()
                }
                is MenuItemTypes -> it.isVisible = true
            }
        }
        // The input list itself is returned, not a copy, so a caller that kept a reference already
        // sees the changes.
        return sections
    }

    /**
     * @param sections - all menu sections
     * @return - set configurations to section data
     */
    fun applyLoggedOutConfigsToSections(sections: ArrayList<MenuSectionData>, configs: ProfileConfigs): ArrayList<MenuSectionData> {
        // When logged out, only LiveSupport and FinanceRedirect still follow config flags; Money,
        // Subscription, Logout and the other account items are hidden whatever the configs say.
        val allItems = mutableListOf<ProfileMenuBase>()
        sections.forEach { list ->
            allItems.addAll(list.items)
        }
        allItems.forEach {
            // Unlike the logged-in variant there is no catch-all branch, so any type not listed
            // keeps the visibility it had before, such as from an earlier applyConfigsToSections
            // call.
            when (it) {
                is MenuItemTypes.CommPrefs -> it.isVisible = false
                is MenuItemTypes.Money -> it.isVisible = false
                is MenuItemTypes.Logout -> it.isVisible = false
                is MenuItemTypes.Version -> {
                    it.isVisible = true
                    it.title = configs.versionLabel
                    it.lastUpdate = System.currentTimeMillis()
                }
                is MenuItemTypes.Language -> {
                    it.isVisible = true
                    it.title = configs.languageLabel
                    it.lastUpdate = System.currentTimeMillis()
                }
                is MenuItemTypes.Subscription -> it.isVisible = false
                is MenuItemTypes.LiveSupport -> it.isVisible = configs.isLiveSupportEnabled
                is MenuItemTypes.LoginSettings -> it.isVisible = false
                is MenuItemTypes.PaymentOptions -> it.isVisible = false
                is MenuItemTypes.InvoiceOptions -> it.isVisible = false
                is MenuItemTypes.Help -> it.withLastItem().isVisible = true
                is MenuItemTypes.MyAddresses -> it.isVisible = true
                is MenuItemTypes.FinanceRedirect -> it.isVisible = configs.isFinanceRedirectEnabled
            }
        }
        return sections
    }

    /**
     * @return - menu sections for the given [ProfileConfigs]
     */
    fun createSections(configs: ProfileConfigs): ArrayList<MenuSectionData>

    /**
     * @return - basic/useful profile menu sections here
     */
    fun createDefaultSectionList(): ArrayList<MenuSectionData> {
        // Sections are listed in this order: money, finance redirect, the main list, then language
        // and version. Only the last two pass a title resource.
        return arrayListOf(

            MenuSectionData(items = createMoneyItems()),
            MenuSectionData(items = createFinanceRedirectItems()),
            MenuSectionData(items = createSubscriptionItems()),
            MenuSectionData(R.string.profile_languageTitle, createLanguageItems()),
            MenuSectionData(R.string.profile_versionText, createVersionItems()),
        )
    }

    /**
     * @return - profile items for finance redirection
     */
    fun createFinanceRedirectItems(): ArrayList<ProfileMenuBase> = arrayListOf(
        MenuItemTypes.FinanceRedirect().withLastItem()
    )

    /**
     * @return - language item
     */
    fun createLanguageItems(): ArrayList<ProfileMenuBase> = arrayListOf(
        MenuItemTypes.Language().withLastItem()
    )

    /**
     * @return - money item
     */
    fun createMoneyItems(): ArrayList<ProfileMenuBase> = arrayListOf(
        MenuItemTypes.Money().withLastItem()
    )

    /**
     * @return - main menu items, ending with logout
     */
    fun createSubscriptionItems(): ArrayList<ProfileMenuBase> = arrayListOf(
        MenuItemTypes.Subscription(),
        MenuItemTypes.LiveSupport(),
        MenuItemTypes.MyAddresses(),
        MenuItemTypes.PaymentOptions(),
        MenuItemTypes.CommPrefs(),
        MenuItemTypes.LoginSettings(),
        MenuItemTypes.Help(),
        MenuItemTypes.Logout().withLastItem(),
    )

    /**
     * @return - version item
     */
    fun createVersionItems(): ArrayList<ProfileMenuBase> = arrayListOf(
        MenuItemTypes.Version().withLastItem()
    )
}
