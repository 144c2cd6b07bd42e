/*
 * Maps an order list reply for Gson: "data" holds the orders under "foodOrders", which stays null
 * rather than empty if the key is missing.
 */
package com.dorvano.getirfood.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.getirfood.domain.model.business.FoodOrderBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetFoodOrdersResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("foodOrders")
        public ArrayList<FoodOrderBO> foodOrders;
    }
}
