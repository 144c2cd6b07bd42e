/*
 * Gson target for the reply to a favorite-status change: data.favorite nests a Favorite that holds
 * an id and a product.
 */
package com.dorvano.getirmarket.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.google.gson.annotations.SerializedName;

public class SetProductFavoriteStatusResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data               data;

    public class Data{
        @SerializedName("favorite")
        public Favorite      favorite;
    }

    /**
     * Declared beside Data rather than inside it; in this file it is reached only through
     * Data.favorite.
     */
    public class Favorite{
        @SerializedName("id")
        public String           id;

        @SerializedName("product")
        public MarketProductBO    product;
    }
}
