/*
 * Maps the payment options reply for Gson: "data" holds one object under "paymentSections", typed
 * as a single parent section rather than a list.
 */
package com.dorvano.getirfood.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.getirfood.domain.model.business.FoodPaymentSectionParentBO;
import com.google.gson.annotations.SerializedName;

public class GetFoodPaymentOptionsResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("paymentSections")
        public FoodPaymentSectionParentBO paymentSections;
    }
}
