/*
 * Maps product recommendations for Gson: "data" lists the suggested products together with a flag
 * that tells whether product images are visible.
 */
package com.dorvano.getirfood.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.getirfood.domain.model.business.FoodProductBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetRecommendationResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        /**
         * The key "recommendations" fills suggestionProducts, and the image flag below reads as
         * false when absent.
         */
        @SerializedName(value = "recommendations")
        public ArrayList<FoodProductBO> suggestionProducts;

        @SerializedName(value = "isProductImageVisible")
        public boolean isProductImageVisible;
    }
}
