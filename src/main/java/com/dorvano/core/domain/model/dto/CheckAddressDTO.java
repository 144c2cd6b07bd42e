/*
 * Result of an address check, carrying the bottom-sheet info object.
 */
package com.dorvano.core.domain.model.dto;

import com.dorvano.core.domain.model.business.AddressBottomSheetBO;

public class CheckAddressDTO {

    public AddressBottomSheetBO bottomSheetInfo;
}
