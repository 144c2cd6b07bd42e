/*
 * Tags individual rows; fromName needs the exact constant name, else returns null.
 */
package com.dorvano.finance.gfcomponents.components.profile

enum class TabItemTag {
    SIM_CARD_BLOCK, ITEM_TAG;

    companion object {
        fun fromName(type: String?): TabItemTag? = values().find { it.name == type }
    }
}
