/*
 * Holds a decoded loyalty reply; the JSON key loyalty under data is stored in a field named
 * campaign of type CampaignBO.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.CampaignBO;
import com.google.gson.annotations.SerializedName;

public class GetLoyaltyResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("loyalty")
        public CampaignBO campaign;

    }
}
