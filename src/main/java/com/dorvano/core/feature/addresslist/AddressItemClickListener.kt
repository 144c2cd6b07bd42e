/*
 * Callbacks for address list actions: add, retry, a completed edit and tapping an address.
 */
package com.dorvano.core.feature.addresslist

import com.dorvano.commonfeatures.model.business.AddressBO

interface AddressItemClickListener {
    fun onAddNewAddress()
    fun onRetry()
    fun onEditCompleted()
    fun onAddressClick(address: AddressBO)
}
