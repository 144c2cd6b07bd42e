/*
 * Gson mapping of a repeat-order response, with the shop id, the order, and the product lists read
 * from successfulProducts and unavailableProducts.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.dorvano.local.common.model.product.ArtisanProductBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ArtisanRepeatOrderResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {

        @SerializedName("shopId")
        public String shopId;

        @SerializedName("artisanOrder")
        public ArtisanOrderBO artisanOrder;

        /**
         * Each list is null rather than empty when its key is absent.
         */
        @SerializedName("successfulProducts")
        public ArrayList<ArtisanProductBO> successfulProducts;

        @SerializedName("unavailableProducts")
        public ArrayList<ArtisanProductBO> unavailableProducts;
    }
}
