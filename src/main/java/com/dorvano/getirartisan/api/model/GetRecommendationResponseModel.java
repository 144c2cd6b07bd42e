/*
 * Holds decoded product recommendations: the JSON array data.recommendations becomes the
 * suggestionProducts list, so code reading it uses the field name, not the key.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.getirartisan.domain.model.business.ArtisanProductBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetRecommendationResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("recommendations")
        public ArrayList<ArtisanProductBO> suggestionProducts;
    }
}
