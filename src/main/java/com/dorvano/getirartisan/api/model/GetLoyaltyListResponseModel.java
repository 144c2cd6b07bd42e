/*
 * Holds a response whose Data carries an ArrayList of CampaignAndAnnouncementResponseModel.Item
 * entries under the key "items", reusing an item type declared in another response model.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.common.api.model.CampaignAndAnnouncementResponseModel;
import com.dorvano.common.api.model.base.BaseResponseModel;
import com.google.gson.x.c;

import java.util.ArrayList;

public class GetLoyaltyListResponseModel extends BaseResponseModel {
    @c("data")
    public Data data;

    public class Data {
        @c("items")
        public ArrayList<CampaignAndAnnouncementResponseModel.Item> items;
    }
}
