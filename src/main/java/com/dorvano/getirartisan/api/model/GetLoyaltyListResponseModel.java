/*
 * Holds a decoded list of loyalty entries; Gson reads the array at data.items into campaign and
 * announcement items shared with the common API model.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.common.api.model.CampaignAndAnnouncementResponseModel;
import com.dorvano.common.api.model.base.BaseResponseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetLoyaltyListResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("items")
        public ArrayList<CampaignAndAnnouncementResponseModel.Item> items;
    }
}
