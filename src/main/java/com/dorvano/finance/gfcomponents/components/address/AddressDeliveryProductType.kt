/*
 * Enumerates address delivery product types and converts type strings back to entries.
 */
package com.dorvano.finance.gfcomponents.components.address

enum class AddressDeliveryProductType(val type: String) {
    NONE("NONE"),
    MOF("MOF"),
    MOF_AND_PHYSICAL_CARD("MOF_AND_PHYSICAL_CARD");

    companion object {
        fun fromType(type : String?) : AddressDeliveryProductType{
            // Null or unmatched strings, such as "CARD", fall back to NONE.
            return entries.firstOrNull { it.type == type } ?: NONE
        }
    }
}
