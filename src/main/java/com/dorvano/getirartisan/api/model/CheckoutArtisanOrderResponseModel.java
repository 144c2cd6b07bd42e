/*
 * Gson mapping of the checkout response with the artisan order, its delivery option and the
 * selected delivery type.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.ShopDeliveryTypeBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.google.gson.annotations.SerializedName;

public class CheckoutArtisanOrderResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("artisanOrder")
        public ArtisanOrderBO artisanOrder;

        /**
         * Read from the deliveryOption key. The primitive selectedDeliveryType below stays 0 when
         * its key is absent.
         */
        @SerializedName("deliveryOption")
        public ShopDeliveryTypeBO shopDeliveryType;

        @SerializedName("selectedDeliveryType")
        public int selectedDeliveryType;
    }
}
