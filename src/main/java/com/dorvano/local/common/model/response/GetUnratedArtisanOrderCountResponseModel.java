/*
 * Gson model whose nested data object carries the unrated and unseen counts, both kept as strings
 * under the JSON keys unratedCount and unseenCount.
 */
package com.dorvano.local.common.model.response;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.google.gson.annotations.SerializedName;

public class GetUnratedArtisanOrderCountResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data data;

    public class Data {
        /**
         * Strings, so callers must parse them; a key absent from the JSON leaves its field null.
         */
        @SerializedName("unratedCount")
        public String unratedCount;
        @SerializedName("unseenCount")
        public String unseenCount;
    }
}
