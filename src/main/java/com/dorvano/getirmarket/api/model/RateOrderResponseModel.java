/*
 * Gson target for an order-rating reply.
 */
package com.dorvano.getirmarket.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.BaseOrderBO;
import com.google.gson.annotations.SerializedName;

public class RateOrderResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data data;

    public class Data {
        /**
         * The JSON key "rate" fills rateObj, typed by the RateObject class nested in BaseOrderBO.
         */
        @SerializedName("rate")
        public BaseOrderBO.RateObject rateObj;
    }
}
