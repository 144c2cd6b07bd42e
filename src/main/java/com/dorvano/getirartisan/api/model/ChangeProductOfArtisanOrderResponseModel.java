/*
 * Gson mapping of the response to changing a product in an artisan order. It carries the updated
 * order and an optional basket mismatch popup.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.dorvano.local.order.model.response.BasketMismatchPopupModel;
import com.google.gson.annotations.SerializedName;

public class ChangeProductOfArtisanOrderResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        /**
         * Read from the JSON key popup, not from the field name.
         */
        @SerializedName("popup")
        public BasketMismatchPopupModel basketMismatchPopup;

        @SerializedName("artisanOrder")
        public ArtisanOrderBO artisanOrder;
    }
}
