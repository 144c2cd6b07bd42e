/*
 * Maps the JSON reply of an order checkout: data holds the resulting order, a card write-back
 * result and a payment action.
 */
package com.dorvano.getirmarket.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.AdyenActionBO;
import com.dorvano.core.domain.model.business.IstCardReturnBO;
import com.dorvano.getirmarket.domain.model.business.GetirMergeOrderBO;
import com.google.gson.annotations.SerializedName;

public class CheckoutOrderResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data               data;

    public class Data{
        @SerializedName("order")
        public GetirMergeOrderBO   order;

        @SerializedName("writeCardReturn")
        public IstCardReturnBO     writeCardReturn;

        /**
         * Read from the JSON key "action"; a missing key leaves the field null.
         */
        @SerializedName("action")
        public AdyenActionBO       adyenAction;
    }
}
