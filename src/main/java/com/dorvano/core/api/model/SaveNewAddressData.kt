/*
 * Holds the saved address list together with the newly added address.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.business.AddressBO

data class SaveNewAddressData(val addressList : ArrayList<AddressBO>? = null,
                              val addedAddress : AddressBO? = null)
