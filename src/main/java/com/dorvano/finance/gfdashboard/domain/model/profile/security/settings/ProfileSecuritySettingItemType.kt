/*
 * Names two kinds of security setting row and parses raw strings into them.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile.security.settings

enum class ProfileSecuritySettingItemType {
    MENUITEM,
    TOGGLEITEM;

    companion object {
        /**
         * Matches the exact, case-sensitive constant name, so null or unknown text such as
         * "menuitem" yields MENUITEM.
         */
        fun fromValue(value: String?): ProfileSecuritySettingItemType {
            return when (value) {
                MENUITEM.name -> MENUITEM
                TOGGLEITEM.name -> TOGGLEITEM
                else -> MENUITEM
            }
        }
    }
}
