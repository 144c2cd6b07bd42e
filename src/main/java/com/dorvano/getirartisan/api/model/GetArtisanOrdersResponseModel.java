/*
 * Gson mapping of a list of artisan orders. The list is null, not empty, when the artisanOrders
 * key is absent.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetArtisanOrdersResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("artisanOrders")
        public ArrayList<ArtisanOrderBO> artisanOrders;
    }
}
