/*
 * Maps the search landing reply for Gson: "data" holds a "dashboard" list of sections. Each
 * section has a type, a title, a limit and optional keyword, sponsored restaurant and chain lists.
 */
package com.dorvano.getirfood.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.getirfood.domain.model.business.ChainRestaurantBO;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchDashboardResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public SearchDashboardData data;

    public class SearchDashboardData {
        @SerializedName("dashboard")
        public ArrayList<SearchDashboardSection> dashboardSections;
    }

    public class SearchDashboardSection {

        @SerializedName("type")
        public int type;
        @SerializedName("title")
        public String title;
        /**
         * limit and type are primitives that read as 0 when absent, and nothing in this class
         * applies the limit to the lists.
         */
        @SerializedName("limit")
        public int limit;
        @SerializedName("keywords")
        public ArrayList<String> keywords;
        @SerializedName("sponsoredRestaurants")
        public ArrayList<DashboardItemBO> sponsoredRestaurants;
        /**
         * The key "chainRestaurants" fills the field named chains.
         */
        @SerializedName("chainRestaurants")
        public ArrayList<ChainRestaurantBO> chains;
    }
}
