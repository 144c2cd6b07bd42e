package com.dorvano.profileapi.domain.models

/**
 *   Those configs are the variables we need for render ProfileMenu items.
 */

data class ProfileConfigs(
    var isLiveSupportEnabled: Boolean = false,
    var languageLabel: String? = null,
    var versionLabel: String? = null,
    var moneyBalance: String? = null,
    var isMoneyEnabled: Boolean = false,
    var isFinanceRedirectEnabled: Boolean = false,
    var financeRedirectTitle: String? = null,
    var financeRedirectDesc: String? = null,
    var isAnonymous: Boolean = true,
    var isSubscriptionEnabled: Boolean = false,
    var isHistoryEnabled: Boolean = true,
    var isSubscribed: Boolean = false,
    var isEditingMode: Boolean = false,
    var basketIconUrl : String? = null,
    var isNewPreviousOrdersEnabled: Int? = null,
    var isStatusApproved: Boolean = false,
    var isLoginSettingsEnabled: Boolean = false,
    var loyaltyData: MenuItemTypes? = null,
    var serviceType: Int = -1,
    var previousOrderCount: String? = null,
)
