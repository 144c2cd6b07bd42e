/*
 * Holds an optional, mutable AddressBO list; null when the value is absent.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.business.AddressBO

data class DeleteAddressData(
    val addressList: ArrayList<AddressBO>? = null
)
