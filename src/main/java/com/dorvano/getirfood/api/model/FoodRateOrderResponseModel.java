/*
 * Maps the food order rating reply for Gson. "data" wraps one rating object that tells which
 * parties can still be rated, what scores and notes were already given, and how the restaurant
 * scored per aspect. Each nested class matches one JSON object level.
 */
package com.dorvano.getirfood.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.google.gson.annotations.SerializedName;

public class FoodRateOrderResponseModel extends BaseResponseModel {

    @SerializedName(value = "data")
    public Data data;

    public class Data {
        @SerializedName(value = "foodRatingObj")
        public FoodRatingObject foodRatingObject;

        public class FoodRatingObject {
            @SerializedName(value = "isCourierRatable")
            public boolean isCourierRatable;
            @SerializedName(value = "isRestaurantRatable")
            public boolean isRestaurantRatable;
            /**
             * The primitive fields default to 0 or false when their key is absent, so a missing
             * score reads the same as a score of 0.
             */
            @SerializedName(value = "ratableCount")
            public int ratableCount;
            @SerializedName(value = "restaurantRating")
            public int restaurantRating;
            @SerializedName(value = "restaurantDetailedRating")
            public DetailedRating restaurantDetailedRating;
            @SerializedName(value = "restaurantCommentPublished")
            public boolean restaurantCommentPublished;
            @SerializedName(value = "restaurantNote")
            public String restaurantNote;

            @SerializedName(value = "courierRating")
            public int courierRating;
            @SerializedName(value = "courierNote")
            public String courierNote;

            /**
             * The Boolean wrappers keep a missing aspect as null instead of false, so readers must
             * handle three states. The fields are package-private, so code outside this package
             * cannot read them.
             */
            public class DetailedRating {
                @SerializedName(value = "completeness")
                Boolean completeness;
                @SerializedName(value = "packaging")
                Boolean packaging;
                @SerializedName(value = "taste")
                Boolean taste;
            }
        }
    }
}
