/*
 * Enumerates address delivery types keyed by their type strings, with a nullable reverse lookup.
 */
package com.dorvano.finance.gfcomponents.components.address

enum class AddressDeliveryType(val type: String) {

    GETIR_INSTANT_DELIVERY("GETIR_INSTANT_DELIVERY"),
    KURYE_NET_DELIVERY("KURYE_NET_DELIVERY");

    companion object {
        fun fromType(type: String?): AddressDeliveryType? {
            // Unlike the product-type lookup, null or unmatched input returns null rather than a
            // default.
            return entries.find { it.type == type }
        }
    }
}
