/*
 * Transfer object carrying one AddressBottomSheetBO in its public bottomSheetInfo field.
 */
package com.dorvano.getirfood.domain.model.dto;

import com.dorvano.getirfood.domain.model.business.AddressBottomSheetBO;

public class CheckAddressDTO {
    public AddressBottomSheetBO bottomSheetInfo;
}
