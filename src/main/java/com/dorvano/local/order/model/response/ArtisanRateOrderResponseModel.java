/*
 * Holds the parsed reply to an order-rating request. Gson fills the data field, whose rating
 * object carries the shop and courier scores and notes, whether each may still be rated, a ratable
 * count, and a nested detailed shop rating made of three flags.
 */
package com.dorvano.local.order.model.response;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.google.gson.annotations.SerializedName;

public class ArtisanRateOrderResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("artisanRatingObj")
        public ArtisanRatingObject artisanRatingObject;

        public class ArtisanRatingObject {
            @SerializedName("shopRating")
            public int shopRating;
            @SerializedName("courierRating")
            public int courierRating;
            @SerializedName("shopNote")
            public String shopNote;
            @SerializedName("courierNote")
            public String courierNote;
            @SerializedName("shopDetailedRating")
            public DetailedRating shopDetailedRating;
            @SerializedName("isShopRatable")
            public boolean isShopRatable;
            @SerializedName("isCourierRatable")
            public boolean isCourierRatable;
            @SerializedName("ratableCount")
            public int ratableCount;

            public class DetailedRating {
                /**
                 * These boxed Booleans stay null when a key is absent from the JSON, unlike the
                 * primitive int and boolean fields above, which fall back to 0 and false.
                 */
                @SerializedName("packaging")
                Boolean packaging;
                @SerializedName("completeness")
                Boolean completeness;
                @SerializedName("taste")
                Boolean taste;
            }
        }
    }
}
