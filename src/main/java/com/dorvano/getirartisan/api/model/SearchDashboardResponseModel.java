/*
 * Gson mapping of the search dashboard, with a placeholder text and sections. Each section has a
 * title, type, limit, suggestions, categories and keywords.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.local.common.model.response.SearchDashboardSectionSuggestionData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchDashboardResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public SearchDashboardData data;

    public class SearchDashboardData {
        @SerializedName("placeHolder")
        public String placeHolder;

        /**
         * Read from the dashboard key and stays null when that key is absent.
         */
        @SerializedName("dashboard")
        public ArrayList<SearchDashboardSection> dashboardSections;
    }

    public class SearchDashboardSection {

        @SerializedName("title")
        public String title;

        @SerializedName("type")
        public int type;

        /**
         * Primitive, so it is 0 when the key is missing.
         */
        @SerializedName("limit")
        public int limit;

        @SerializedName("suggestions")
        public ArrayList<SearchDashboardSectionSuggestionData> suggestions;

        @SerializedName("categories")
        public ArrayList<ArtisanDashboardItemBO> categories;

        @SerializedName("keywords")
        public ArrayList<String> keywords;
    }
}
