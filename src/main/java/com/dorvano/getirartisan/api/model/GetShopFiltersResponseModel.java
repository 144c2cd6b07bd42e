/*
 * Holds a decoded filtered shop listing: under data come display type codes, a title and info
 * text, an estimated delivery duration, the available display types and the matching shops.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.DeliveryDurationBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetShopFiltersResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        /**
         * Both display type fields are primitive ints, so a missing key leaves them at 0 rather
         * than null.
         */
        @SerializedName("displayType")
        public int displayType;
        @SerializedName("clientDisplayType")
        public int clientDisplayType;
        @SerializedName("title")
        public String title;
        @SerializedName("infoText")
        public String infoText;
        @SerializedName("estimatedDeliveryDuration")
        public DeliveryDurationBO estimatedDeliveryDuration;
        @SerializedName("displayTypes")
        public ArrayList<ArtisanDashboardDisplayTypeBO> displayTypes;
        @SerializedName("shops")
        public ArrayList<ArtisanDashboardItemBO> shops;
    }
}
