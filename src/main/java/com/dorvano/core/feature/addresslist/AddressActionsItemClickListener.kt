/*
 * Callbacks a host gets when an address edit finishes or deletion is chosen.
 */
package com.dorvano.core.feature.addresslist

interface AddressActionsItemClickListener {
    fun onEditCompleted()
    fun onDeleteAddress(addressId: String)
}
