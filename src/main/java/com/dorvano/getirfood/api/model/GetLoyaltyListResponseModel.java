/*
 * Maps a loyalty list reply for Gson: "data" carries "items", reusing the item type nested in the
 * common campaign-and-announcement response instead of declaring its own.
 */
package com.dorvano.getirfood.api.model;

import com.dorvano.common.api.model.CampaignAndAnnouncementResponseModel;
import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetLoyaltyListResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName(value = "items")
        public ArrayList<CampaignAndAnnouncementResponseModel.Item> items;
    }
}
