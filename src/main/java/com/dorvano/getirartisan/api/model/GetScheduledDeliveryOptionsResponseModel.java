/*
 * Holds decoded scheduled delivery options; the JSON object data.scheduledOrder lands in
 * scheduledOrderOptions, the same key and type that GetArtisanScheduledOrderOptionsResponseModel
 * reads.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.getirartisan.domain.model.business.ArtisanScheduledOrderOptionsBO;
import com.google.gson.annotations.SerializedName;

public class GetScheduledDeliveryOptionsResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("scheduledOrder")
        public ArtisanScheduledOrderOptionsBO scheduledOrderOptions;

    }

}
