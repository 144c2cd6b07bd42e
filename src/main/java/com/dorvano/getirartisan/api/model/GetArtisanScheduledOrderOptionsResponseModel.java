/*
 * Holds the decoded reply for scheduled order options; Gson places the JSON object under
 * data.scheduledOrder into an ArtisanScheduledOrderOptionsBO reached through data.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.getirartisan.domain.model.business.ArtisanScheduledOrderOptionsBO;
import com.google.gson.annotations.SerializedName;

public class GetArtisanScheduledOrderOptionsResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("scheduledOrder")
        public ArtisanScheduledOrderOptionsBO scheduledOrder;
    }
}
