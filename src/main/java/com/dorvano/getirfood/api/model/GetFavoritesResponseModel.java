/*
 * Gson target for a favorites response. The data object's restaurants array becomes a list of
 * DashboardItemBO, alongside whatever BaseResponseModel reads.
 */
package com.dorvano.getirfood.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetFavoritesResponseModel extends BaseResponseModel {

    @SerializedName("data")
    private Data data;

    /**
     * Returns null when the response has no data key, so check it before calling getRestaurants.
     */
    public Data getData() {
        return data;
    }

    public class Data {
        /**
         * Null rather than an empty list when the response has no restaurants key.
         */
        @SerializedName("restaurants")
        private ArrayList<DashboardItemBO> restaurants;

        public ArrayList<DashboardItemBO> getRestaurants() {
            return restaurants;
        }
    }
}
