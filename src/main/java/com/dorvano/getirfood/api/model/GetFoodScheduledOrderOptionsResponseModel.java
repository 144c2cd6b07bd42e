/*
 * Maps scheduled-order options for Gson: "data" carries one object under "scheduledOrder", the
 * same key and type that the scheduled delivery options reply reads.
 */
package com.dorvano.getirfood.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.getirfood.domain.model.business.FoodScheduledOrderOptionsBO;
import com.google.gson.annotations.SerializedName;

public class GetFoodScheduledOrderOptionsResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("scheduledOrder")
        public FoodScheduledOrderOptionsBO scheduledOrder;
    }
}
