/*
 * Builds a one-line display address from a response's separate fields, using localized building
 * and door number templates. Pieces are collected in a fixed order and then joined.
 */
@file:JvmName("AddressListMapperKt")

package com.dorvano.finance.gfcommon.common.data.mapper.address

import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFAddressItemResponse
import com.dorvano.finance.gfcore.extensions.capitalizeFirst
import com.dorvano.finance.gfcore.extensions.comma
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.fillPlaceholders

/**
 * Builds a one-line address from street, building number, door number,
 * the first part of the address field, district and city.
 */
internal fun GFAddressItemResponse.formatAddress(textManager: GFTextManager): String {
    // If the text manager has no template for this key, aptNo is null here.
    val aptNo = textManager["GF_ADDRESS_BUILDING_NUMBER"]?.fillPlaceholders(this.aptNo)
        ?.capitalizeFirst()

    val doorNo = textManager["GF_ADDRESS_DOOR_NUMBER"]?.fillPlaceholders(this.doorNo)
        ?.capitalizeFirst()

    // mutableMapOf keeps insertion order, so the fold joins pieces in the order they are set. Each
    // piece carries its own separator, either a trailing space or, for city, a leading ", ".
    // Example: street "Main St", district "Center" and city "Metro" with the other fields empty
    // give "Main St Center, Metro". When every field is empty the result is "".
    return mutableMapOf<String, String>().apply {
        // Each check tests the raw response field, not the formatted template value.
        if (this@formatAddress.streetAddress.isNullOrEmpty().not()) {
            set("street", "${this@formatAddress.streetAddress} ")
        }

        if (this@formatAddress.aptNo.isNullOrEmpty().not()) {
            set("aptNo", aptNo + " ")
        }

        if (this@formatAddress.doorNo.isNullOrEmpty().not()) {
            set("doorNo", doorNo + " ")
        }

        // Only the text before the first comma of the address field is used; splitting always
        // yields at least one element.
        if (this@formatAddress.address.isNullOrEmpty().not()) {
            set(
                "addressField",
                this@formatAddress.address.orEmpty().splitToSequence(String.comma).firstOrNull()
                    ?.plus(
                        String.space
                    ).orEmpty()
            )
        }

        if (this@formatAddress.district.isNullOrEmpty().not()) {
            set("district", this@formatAddress.district.orEmpty())
        }


        if (this@formatAddress.city.isNullOrEmpty().not()) {
            set("city", ", " + this@formatAddress.city.orEmpty())
        }


    }.values.fold("") { acc, s -> "$acc$s" }
}
