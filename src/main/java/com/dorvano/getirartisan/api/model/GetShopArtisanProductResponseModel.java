/*
 * Gson mapping of the response for one shop product, with the shop as a dashboard item and the
 * product itself.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.local.common.model.product.ArtisanProductBO;
import com.google.gson.annotations.SerializedName;

public class GetShopArtisanProductResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("shop")
        public ArtisanDashboardItemBO shop;

        /**
         * Bound to the JSON key product, not to the field name.
         */
        @SerializedName("product")
        public ArtisanProductBO artisanProduct;
    }
}
