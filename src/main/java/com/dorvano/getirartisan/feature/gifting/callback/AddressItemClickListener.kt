/*
 * Callback contract the address sheet uses to report selection, clearing, adding and dismissal.
 */
package com.dorvano.getirartisan.feature.gifting.callback

import com.dorvano.commonfeatures.model.business.AddressBO

interface AddressItemClickListener {
    fun onAddressSelected(address: AddressBO?)
    fun onAddNewAddress()
    fun onDismiss()
    fun onSelectionCleared()
}
