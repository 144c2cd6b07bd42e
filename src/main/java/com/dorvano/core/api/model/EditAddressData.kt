/*
 * Wraps a single edited AddressBO as the data payload of an edit-address response.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.business.AddressBO

data class EditAddressData(
    val editedAddress: AddressBO
)
