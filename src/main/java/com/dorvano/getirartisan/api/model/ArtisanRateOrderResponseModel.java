/*
 * Holds the decoded reply to rating an order: Gson maps the JSON data and artisanRatingObj objects
 * onto nested classes carrying shop and courier scores, notes and ratability flags.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.google.gson.annotations.SerializedName;

public class ArtisanRateOrderResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("artisanRatingObj")
        public ArtisanRatingObject artisanRatingObject;

        public class ArtisanRatingObject {

            /**
             * Primitive fields default to 0 or false when their key is missing, so an absent
             * rating looks the same as a zero one.
             */
            @SerializedName("shopRating")
            public int shopRating;

            @SerializedName("shopNote")
            public String shopNote;

            @SerializedName("courierRating")
            public int courierRating;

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

            /**
             * Boxed Boolean fields stay null when their key is absent, which keeps a missing
             * aspect apart from an explicit false.
             */
            public class DetailedRating {
                @SerializedName("taste")
                Boolean taste;
                @SerializedName("packaging")
                Boolean packaging;
                @SerializedName("completeness")
                Boolean completeness;
            }
        }
    }
}
