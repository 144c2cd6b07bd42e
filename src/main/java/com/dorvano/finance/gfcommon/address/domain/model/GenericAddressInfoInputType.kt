/*
 * Lists the two kinds of address input field.
 */
package com.dorvano.finance.gfcommon.address.domain.model

enum class GenericAddressInfoInputType {
    TEXT,
    DROPDOWN;

    companion object {
        fun fromName(type: String?): GenericAddressInfoInputType {
            // Names match regardless of case, so "dropdown" gives DROPDOWN, while null or any
            // unmatched text gives TEXT.
            return entries.firstOrNull { it.name.equals(type, ignoreCase = true) } ?: TEXT
        }
    }
}
