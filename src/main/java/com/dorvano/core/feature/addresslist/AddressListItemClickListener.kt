/*
 * Callbacks for address rows: a selection passes the full address, and a removal passes only its
 * id.
 */
package com.dorvano.core.feature.addresslist

import com.dorvano.commonfeatures.model.business.AddressBO

interface AddressListItemClickListener {
    fun onAddressSelected(address: AddressBO)
    fun onAddressRemoved(addressId: String)
}
