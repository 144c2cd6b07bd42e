/*
 * Maps a display type update reply for Gson: "data" returns one display type object under
 * "displayType", the same type the dashboard reply lists under "displayTypes".
 */
package com.dorvano.getirfood.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO;
import com.google.gson.annotations.SerializedName;

public class UpdateDashboardDisplayTypeResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("displayType")
        public DashboardDisplayTypeBO displayType;
    }
}
