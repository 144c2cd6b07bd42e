/*
 * Gson mapping of an artisan order detail response with the order, live support info and a price
 * difference warning.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.commonfeatures.model.business.LiveSupport;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.google.gson.annotations.SerializedName;

public class GetArtisanOrderDetailResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("artisanOrder")
        public ArtisanOrderBO artisanOrder;

        @SerializedName("liveSupport")
        public LiveSupport liveSupport;

        /**
         * Null when the key is absent, so a missing warning and an empty one are not the same.
         */
        @SerializedName("priceDifferenceWarningText")
        public String priceDifferenceWarningText;
    }
}
