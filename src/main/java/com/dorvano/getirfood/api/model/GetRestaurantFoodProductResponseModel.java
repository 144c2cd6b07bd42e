/*
 * Maps one restaurant product reply for Gson: the key "product" inside "data" fills foodProduct,
 * which is left null when missing.
 */
package com.dorvano.getirfood.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.getirfood.domain.model.business.FoodProductBO;
import com.google.gson.annotations.SerializedName;

public class GetRestaurantFoodProductResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("product")
        public FoodProductBO foodProduct;
    }
}
