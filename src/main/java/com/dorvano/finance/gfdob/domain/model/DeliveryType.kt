/*
 * Delivery types parsed from raw names; null, unknown or differently cased names become NONE.
 */
package com.dorvano.finance.gfdob.domain.model

enum class DeliveryType {
    KURYE_NET,
    GETIR_HEMEN,
    NONE;

    companion object {
        fun fromName(type: String?): DeliveryType {
            return entries.find { it.name == type } ?: NONE
        }
    }
}
