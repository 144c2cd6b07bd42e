/*
 * Maps a single loyalty reply for Gson: the JSON key "loyalty" fills a field named campaign, of
 * the common campaign type.
 */
package com.dorvano.getirfood.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.commonfeatures.model.business.CampaignBO;
import com.google.gson.annotations.SerializedName;

public class GetLoyaltyResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName(value = "loyalty")
        public CampaignBO campaign;
    }
}
