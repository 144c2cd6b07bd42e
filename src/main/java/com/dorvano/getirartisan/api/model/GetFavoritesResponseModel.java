package com.dorvano.getirartisan.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Favorite shops response. getShops is null rather than an empty list when the response has no
 * shops key.
 */
public class GetFavoritesResponseModel extends BaseResponseModel {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        @SerializedName("shops")
        private ArrayList<ArtisanDashboardItemBO> shops;

        public ArrayList<ArtisanDashboardItemBO> getShops() {
            return shops;
        }
    }
}
