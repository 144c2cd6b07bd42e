/*
 * Gson response after an address update, extending BaseResponseModel: its "data" object returns
 * the full address list together with the single edited address.
 */
package com.dorvano.core.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.AddressBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UpdateAddressResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("addressList")
        public ArrayList<AddressBO> addressList;
        /**
         * The JSON key "editedAddress" fills updatedAddress; keep this annotation when renaming
         * the field.
         */
        @SerializedName("editedAddress")
        public AddressBO updatedAddress;
    }
}
