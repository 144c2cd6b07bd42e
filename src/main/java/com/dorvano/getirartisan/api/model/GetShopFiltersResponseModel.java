/*
 * Holds a shop-list response. Data pairs two int display codes and header texts with an estimated
 * DeliveryDurationBO, a list of ArtisanDashboardDisplayTypeBO entries and a list of
 * ArtisanDashboardItemBO shops.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.DeliveryDurationBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.google.gson.x.c;

import java.util.ArrayList;

public class GetShopFiltersResponseModel extends BaseResponseModel {

    @c("data")
    public Data data;

    public class Data {
        /**
         * The two display codes are primitive ints, so they read as 0 when never assigned, while
         * the object fields below default to null.
         */
        @c("displayType")
        public int displayType;
        @c("clientDisplayType")
        public int clientDisplayType;
        @c("title")
        public String title;
        @c("infoText")
        public String infoText;
        @c("estimatedDeliveryDuration")
        public DeliveryDurationBO estimatedDeliveryDuration;
        @c("displayTypes")
        public ArrayList<ArtisanDashboardDisplayTypeBO> displayTypes;
        @c("shops")
        public ArrayList<ArtisanDashboardItemBO> shops;
    }
}
