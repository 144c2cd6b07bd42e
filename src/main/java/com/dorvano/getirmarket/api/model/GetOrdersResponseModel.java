/*
 * Maps an orders-list reply, reading data.orders into a list of GetirMergeOrderBO in the order the
 * JSON array gives them.
 */
package com.dorvano.getirmarket.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.getirmarket.domain.model.business.GetirMergeOrderBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetOrdersResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data               data;

    public class Data{
        @SerializedName("orders")
        public ArrayList<GetirMergeOrderBO>    orders;
    }
}
