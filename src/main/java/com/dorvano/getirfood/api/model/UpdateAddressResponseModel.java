/*
 * Maps an address update reply for Gson: "data" reads the address only from the exact key
 * "addressInnfo", and any other key leaves it null.
 */
package com.dorvano.getirfood.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.google.gson.annotations.SerializedName;

public class UpdateAddressResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("addressInnfo")
        public AddressBO addressInnfo;
    }
}
