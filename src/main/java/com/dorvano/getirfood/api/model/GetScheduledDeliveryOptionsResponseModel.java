/*
 * Maps scheduled delivery options for Gson: "data" reads "scheduledOrder" into
 * scheduledOrderOptions, the same key and type the scheduled-order options reply uses under
 * another field name.
 */
package com.dorvano.getirfood.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.getirfood.domain.model.business.FoodScheduledOrderOptionsBO;
import com.google.gson.annotations.SerializedName;

public class GetScheduledDeliveryOptionsResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("scheduledOrder")
        public FoodScheduledOrderOptionsBO scheduledOrderOptions;
    }
}
