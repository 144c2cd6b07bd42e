/*
 * Gson target for a basket-update reply: data holds the updated order and an age restriction.
 */
package com.dorvano.getirmarket.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.getirmarket.domain.model.business.GetirMergeOrderBO;
import com.google.gson.annotations.SerializedName;

public class UpdateBasketResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data               data;

    public class Data{
        @SerializedName("order")
        public GetirMergeOrderBO     order;

        /**
         * A missing key leaves this 0.
         */
        @SerializedName("ageRestriction")
        public int                   ageRestriction;
    }
}
