/*
 * Maps an address type id to its display text key, sending null and any unknown id to the OTHER
 * key.
 */
@file:JvmName("AddressSelectMapperKt")

package com.dorvano.finance.gfcommon.common.data.mapper.address

import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFAddressType

internal fun Int?.toAddressTypeKey(): String =
    when (this) {
        GFAddressType.HOME.id -> "GF_ADD_ADDRESS_TYPE_HOME"

        GFAddressType.BUSINESS.id -> "GF_ADD_ADDRESS_TYPE_WORK"

        else -> "GF_ADD_ADDRESS_TYPE_OTHER"
    }
