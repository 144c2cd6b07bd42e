/*
 * Gson response extending BaseResponseModel with a single "data" object, whose "banners" array is
 * parsed element by element into BannerBO items.
 */
package com.dorvano.core.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.BannerBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetGlobalBannersResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("banners")
        public ArrayList<BannerBO> banners;
    }
}
