/*
 * Holds an optional AddressBottomSheetBO, which is null unless set.
 */
package com.dorvano.commonfeatures.model.dto

import com.dorvano.commonfeatures.model.business.AddressBottomSheetBO

data class CheckAddressDTO(var bottomSheetInfo: AddressBottomSheetBO? = null)
