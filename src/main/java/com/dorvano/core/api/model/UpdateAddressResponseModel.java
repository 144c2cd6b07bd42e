/*
 * Response wrapper returning the full address list after an edit together with the edited address
 * itself. The edited address sits under the editedAddress key but is read through updatedAddress.
 */
package com.dorvano.core.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.AddressBO;
import com.google.gson.x.c;

import java.util.ArrayList;

public class UpdateAddressResponseModel extends BaseResponseModel {
    @c("data")
    public Data data;

    public class Data {
        @c("addressList")
        public ArrayList<AddressBO> addressList;
        @c("editedAddress")
        public AddressBO updatedAddress;
    }
}
