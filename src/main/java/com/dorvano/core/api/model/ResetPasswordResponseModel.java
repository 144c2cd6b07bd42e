/*
 * Gson response for a password reset, extending BaseResponseModel: its "data" object carries the
 * client plus six order fields, one per JSON key, and any of them stays null when its key is
 * absent.
 */
package com.dorvano.core.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.ClientBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.dorvano.getirfood.domain.model.business.FoodOrderBO;
import com.dorvano.getirmarket.domain.model.business.GetirMergeOrderBO;
import com.dorvano.getirwater.domain.model.rate.WaterRatableOrderBO;
import com.google.gson.annotations.SerializedName;

public class ResetPasswordResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("client")
        public ClientBO client;
        /**
         * Here the field names differ from the JSON keys: "marketOrder" fills buyukOrder and
         * "getirXOrder" fills izmirOrder, so look fields up by their annotation.
         */
        @SerializedName("marketOrder")
        public GetirMergeOrderBO buyukOrder;
        @SerializedName("getirXOrder")
        public GetirMergeOrderBO izmirOrder;
        /**
         * These three keys share the GetirMergeOrderBO type, while the food, artisan and water
         * marketplace orders each use their own type.
         */
        @SerializedName("getirWaterOrder")
        public GetirMergeOrderBO waterOrder;
        @SerializedName("foodOrder")
        public FoodOrderBO foodOrder;
        @SerializedName("artisanOrder")
        public ArtisanOrderBO artisanOrder;
        @SerializedName("waterMarketplaceOrder")
        public WaterRatableOrderBO waterMpOrder;
    }
}
