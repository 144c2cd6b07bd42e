/*
 * Describes each profile menu entry as one open class with defaulted, mostly mutable display
 * fields. Nested subclasses each fix the menu id and usually a title resource and icon for one
 * known entry. Only itemId and visible are passed up to ProfileMenuBase; every other value is kept
 * on this class. Integer resource and type fields default to -1 when not given. markAsLastItem
 * changes an instance in place and returns it, so it can be chained where items are built.
 */
package com.dorvano.profileapi.domain.models

import com.dorvano.profileapi.R

/**
 * visible is a plain constructor parameter, not a property here, and is only forwarded to
 * ProfileMenuBase; menuItems gets a fresh empty list for every instance, because Kotlin evaluates
 * default arguments on each call, so items never share one list.
 */
open class MenuItemTypes(val itemId: Int = -1,
                         var title: String? = null,
                         var titleRes: Int = -1,
                         var description: String? = null,
                         var rightLabel: String? = null,
                         var isNewFeature: Boolean = false,
                         var iconRes: Int = -1,
                         var iconUrl: String? = null,
                         visible: Boolean = false,
                         var isShowArrow: Boolean = true,
                         var arrowIconRes: Int = -1,
                         var isLastItem: Boolean = false,
                         var serviceType: Int = -1,
                         var isEnabled: Boolean = true,
                         var scaleRatio: Float = 1.0f,
                         var menuItems: ArrayList<Int> = arrayListOf(),
                         var badgeCount: String? = null,
                         var iconPadding: Int? = null) : ProfileMenuBase(
        itemId,
        visible = visible
) {
    // Flags this item as the last one of its section and returns it for chaining
    fun markAsLastItem(): MenuItemTypes {
        // Sets the flag on this same instance rather than on a copy, so any list already holding
        // the item sees the change.
        isLastItem = true
        return this
    }

    // Same as markAsLastItem, under the name the menu handlers use
    fun withLastItem(): MenuItemTypes = markAsLastItem()

    /**
     * A null titleId falls back to -1, the same as the titleRes default; for example
     * SectionTitle() gives titleRes -1, while SectionTitle(5) gives 5.
     */
    class SectionTitle(titleId: Int? = null) : MenuItemTypes(itemId = R.id.profile_menu_section_title,
                                                             titleRes = titleId ?: -1,
                                                             visible = true)

    /**
     * Sets only the separator id and visibility, so title, icon and the other resource fields keep
     * their defaults.
     */
    class SectionSeparator : MenuItemTypes(itemId = R.id.profile_menu_section_separator,
                                           visible = true)

    class MyOrders : MenuItemTypes(itemId = R.id.profile_menu_my_orders,
                                   titleRes = R.string.profile_myOrders,
                                   iconRes = R.drawable.ic_my_orders,
                                   visible = true,
                                   isShowArrow = true)

    /**
     * Has neither title nor icon and starts disabled; serviceType is passed as -1, the same as its
     * default, so these values can only be filled in afterwards through the var fields.
     */
    class Subscription : MenuItemTypes(
            itemId = R.id.profile_menu_subscription,
            visible = true,
            serviceType = -1,
            isEnabled = false)

    class MyAddresses : MenuItemTypes(itemId = R.id.profile_menu_my_addresses,
                                      titleRes = R.string.profile_myAddressesText,
                                      iconRes = R.drawable.ic_address,
                                      visible = true)

    class PaymentOptions : MenuItemTypes(itemId = R.id.profile_menu_payment_options,
                                         titleRes = R.string.profile_myPaymentOptionsText,
                                         iconRes = R.drawable.ic_payment_options,
                                         visible = true)

    class InvoiceOptions : MenuItemTypes(itemId = R.id.profile_menu_invoice_options,
                                         titleRes = R.string.profile_myInvoiceOptionsText,
                                         iconRes = R.drawable.ic_profile_invoice,
                                         visible = true)

    /**
     * visible is not passed, so this entry starts hidden under the false default, as LiveSupport
     * does.
     */
    class LoginSettings : MenuItemTypes(itemId = R.id.profile_menu_login_settings,
                                        titleRes = R.string.profile_loginSettingsText,
                                        iconRes = R.drawable.ic_login_settings)

    class CommPrefs : MenuItemTypes(itemId = R.id.profile_menu_comm_prefs,
                                    titleRes = R.string.profile_communicationPreferencesText,
                                    iconRes = R.drawable.ic_notif_permission,
                                    visible = true)

    /**
     * iconRes is 0 here rather than the -1 default; Version does the same.
     */
    class Language : MenuItemTypes(itemId = R.id.profile_menu_language,
                                   titleRes = R.string.profile_languageTitle,
                                   iconRes = 0,
                                   visible = true)

    /**
     * Starts hidden, since visible keeps its false default.
     */
    class LiveSupport : MenuItemTypes(itemId = R.id.profile_menu_live_support,
                                      titleRes = R.string.profile_liveSupport,
                                      iconRes = R.drawable.ic_live_support)

    class Help : MenuItemTypes(itemId = R.id.profile_menu_help,
                               titleRes = R.string.profile_helpText,
                               iconRes = R.drawable.ic_help,
                               visible = true)

    /**
     * Shows no arrow, like Money, and uses iconRes 0, as Language does.
     */
    class Version : MenuItemTypes(itemId = R.id.profile_menu_version,
                                  titleRes = R.string.profile_versionText,
                                  iconRes = 0,
                                  visible = true,
                                  isShowArrow = false)

    class Logout : MenuItemTypes(itemId = R.id.profile_menu_logout,
                                 titleRes = R.string.profile_logoutText,
                                 iconRes = R.drawable.ic_logout,
                                 visible = true)

    /**
     * The title resource comes from the caller instead of being fixed, unlike the other entries
     * that set a titleRes.
     */
    class StoreQuestions(titleRes: Int) : MenuItemTypes(itemId = R.id.profile_menu_store_questions,
                                                        titleRes = titleRes,
                                                        iconRes = R.drawable.ic_store_questions,
                                                        visible = true,
                                                        isShowArrow = true)

    /**
     * rightLabel defaults to an empty string rather than null, and the entry stays hidden unless
     * the caller passes visible = true.
     */
    class Money(rightLabel: String? = "", visible: Boolean = false) : MenuItemTypes(itemId = R.id.profile_menu_money,
                                                                                    titleRes = R.string.profile_getirMoneyText,
                                                                                    rightLabel = rightLabel,
                                                                                    iconRes = R.drawable.ic_profile_getir_money,
                                                                                    visible = visible,
                                                                                    isShowArrow = false)

    /**
     * Uses literal title and description strings, both defaulting to empty, so titleRes keeps -1;
     * the entry is always created hidden, whatever the caller passes.
     */
    class FinanceRedirect(title: String? = "", description: String? = "") : MenuItemTypes(itemId = R.id.profile_menu_finance_redirect,
                                                                                          title = title,
                                                                                          description = description,
                                                                                          iconRes = 0,
                                                                                          visible = false,
                                                                                          isShowArrow = true)
}
