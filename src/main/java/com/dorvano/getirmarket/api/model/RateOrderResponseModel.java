package com.dorvano.getirmarket.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.RateObject;
import com.google.gson.annotations.SerializedName;

public class RateOrderResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data data;

    public class Data {
        /**
         * Key "rate" is read into RateObject, and the field name rateObj differs from
         * that key.
         */
        @SerializedName("rate")
        public RateObject rateObj;
    }
}
