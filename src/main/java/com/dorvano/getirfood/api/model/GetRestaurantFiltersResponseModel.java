/*
 * Gson target for the restaurant filter response, whose data object carries a list title, the
 * restaurants, an info text, an estimated delivery duration, display type codes and a list of
 * display types. Each field is bound by its SerializedName key, so a Java field can be renamed
 * without touching parsing, while a changed key is not read.
 */
package com.dorvano.getirfood.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.DeliveryDurationBO;
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetRestaurantFiltersResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data data;

    public class Data{
        @SerializedName("title")
        public String title;
        @SerializedName("restaurants")
        public ArrayList<DashboardItemBO> restaurants;
        @SerializedName("infoText")
        public String infoText;
        @SerializedName("estimatedDeliveryDuration")
        public DeliveryDurationBO estimatedDeliveryDuration;
        /**
         * Plain ints, so when the key is absent from the JSON they stay 0.
         */
        @SerializedName("displayType")
        public int displayType;
        @SerializedName("clientDisplayType")
        public int clientDisplayType;
        @SerializedName("displayTypes")
        public ArrayList<DashboardDisplayTypeBO> displayTypes;
    }
}
