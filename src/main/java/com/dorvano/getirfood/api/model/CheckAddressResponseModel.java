/*
 * Maps the address-check reply for Gson: the top-level "data" object holds one bottom sheet
 * description, read from the key spelled "bottomsheetInfo".
 */
package com.dorvano.getirfood.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.commonfeatures.model.business.AddressBottomSheetBO;
import com.google.gson.annotations.SerializedName;

public class CheckAddressResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("bottomsheetInfo")
        public AddressBottomSheetBO bottomSheetInfo;
    }
}
