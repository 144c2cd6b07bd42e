/*
 * Gson mapping of shop search results, with the matching shops and a search transaction id.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchShopResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {

        @SerializedName("shops")
        public ArrayList<ArtisanDashboardItemBO> shops;

        /**
         * Null when the key is absent.
         */
        @SerializedName("searchTransactionId")
        public String searchTransactionId;
    }
}
