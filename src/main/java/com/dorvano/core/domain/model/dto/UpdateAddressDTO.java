/*
 * Address update response with the changed address and the client's list of addresses.
 */
package com.dorvano.core.domain.model.dto;

import com.dorvano.core.domain.model.business.AddressBO;

import java.util.ArrayList;

public class UpdateAddressDTO {

    public AddressBO updatedAddress;
    public ArrayList<AddressBO> clientAddressList;
}
