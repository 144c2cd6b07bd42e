/*
 * Holds a mutable, nullable java.util.ArrayList of AddressBO, null when omitted.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.commonfeatures.model.business.AddressBO
import java.util.ArrayList

data class DeleteAddressDTO(var clientAddressList: ArrayList<AddressBO>? = null)
