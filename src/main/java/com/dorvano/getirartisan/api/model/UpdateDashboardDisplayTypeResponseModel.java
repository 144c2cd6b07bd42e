/*
 * Gson mapping of the response to updating the dashboard display type. It carries the resulting
 * display type, which is null if the key is absent.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO;
import com.google.gson.annotations.SerializedName;

public class UpdateDashboardDisplayTypeResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("displayType")
        public ArtisanDashboardDisplayTypeBO displayType;
    }
}
