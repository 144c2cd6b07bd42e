/*
 * Holds the payload returned after an artisan order is rated: a BaseResponseModel subclass whose
 * data field nests Data, then ArtisanRatingObject, then DetailedRating, each field tagged with an
 * @c key string. These nested classes are non-static inner classes, so every instance is bound to
 * an instance of the class that encloses it.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.google.gson.x.c;

public class ArtisanRateOrderResponseModel extends BaseResponseModel {

    @c("data")
    public Data data;

    public class Data {
        @c("artisanRatingObj")
        public ArtisanRatingObject artisanRatingObject;

        public class ArtisanRatingObject {

            @c("shopRating")
            public int shopRating;

            @c("shopNote")
            public String shopNote;

            @c("courierRating")
            public int courierRating;

            @c("courierNote")
            public String courierNote;

            @c("shopDetailedRating")
            public DetailedRating shopDetailedRating;

            @c("isShopRatable")
            public boolean isShopRatable;

            @c("isCourierRatable")
            public boolean isCourierRatable;

            @c("ratableCount")
            public int ratableCount;

            /**
             * These flags are boxed Boolean, so each can be null as well as true or false. They
             * are package-private, so only code in this package can read them.
             */
            public class DetailedRating {
                @c("taste")
                Boolean taste;
                @c("packaging")
                Boolean packaging;
                @c("completeness")
                Boolean completeness;
            }
        }
    }
}
