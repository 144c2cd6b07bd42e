/*
 * Maps the repeat-order reply for Gson. "data" gives the rebuilt order, its restaurant id, the
 * products that could and could not be re-added, and a bottom sheet to show.
 */
package com.dorvano.getirfood.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.getirfood.domain.model.business.FoodOrderBO;
import com.dorvano.getirfood.domain.model.business.FoodProductBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FoodRepeatOrderResponseModel extends BaseResponseModel {

    @SerializedName(value = "data")
    public Data data;

    public class Data {
        @SerializedName(value = "foodOrder")
        public FoodOrderBO foodOrder;

        @SerializedName(value = "restaurantId")
        public String restaurantId;

        /**
         * Both product lists stay null, not empty, when their keys are missing, so check for null
         * before iterating.
         */
        @SerializedName(value = "successfulProducts")
        public ArrayList<FoodProductBO> successfulProducts;

        @SerializedName(value = "unavailableProducts")
        public ArrayList<FoodProductBO> unavailableProducts;

        @SerializedName(value = "reorderBottomSheet")
        public ReorderBottomSheetResponse reorderBottomSheet;

    }
}
