/*
 * Maps a restaurant search reply for Gson: "data" holds the matched restaurants with a heading and
 * a not-found text. It also carries the initial and corrected search strings, a transaction id,
 * and feedback, filter-and-sort, section and info-text blocks.
 */
package com.dorvano.getirfood.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.domain.model.business.FilterAndSearchInfoTextBO;
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO;
import com.dorvano.getirfood.domain.model.business.FoodHomeSectionInformationBO;
import com.dorvano.getirfood.domain.model.business.SearchFeedbackSectionBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchRestaurantResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("restaurants")
        public ArrayList<DashboardItemBO> restaurants;

        @SerializedName("searchNotFoundText")
        public String searchNotFoundText;

        @SerializedName("restaurantsTitle")
        public String restaurantsTitle;

        /**
         * The initial and corrected search texts arrive under separate keys, and either is null
         * when the reply omits it.
         */
        @SerializedName("initialSearchText")
        public String initialSearchText;

        @SerializedName("correctedSearchText")
        public String correctedSearchText;

        /**
         * The transaction id is a plain string copied from the reply; nothing here checks or
         * creates it.
         */
        @SerializedName("searchTransactionId")
        public String searchTransactionId;

        @SerializedName("feedbackSection")
        public SearchFeedbackSectionBO searchFeedbackSection;

        @SerializedName("filterAndSortSection")
        public FilterOptionsBaseBO filterAndSortSection;

        /**
         * The key "sectionInformation" fills sectionInformationBO.
         */
        @SerializedName("sectionInformation")
        public FoodHomeSectionInformationBO sectionInformationBO;

        @SerializedName("infoText")
        public FilterAndSearchInfoTextBO infoText;
    }
}
