/*
 * Holds decoded unrated and unseen order counts under data; both arrive as strings, so a caller
 * must parse them before any numeric use.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.google.gson.annotations.SerializedName;

public class GetUnratedArtisanOrderCountResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("unratedCount")
        public String unratedCount;

        @SerializedName("unseenCount")
        public String unseenCount;
    }
}
