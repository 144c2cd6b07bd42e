/*
 * Maps a product-search reply: the JSON array at data.products becomes an ArrayList of
 * MarketProductBO; an absent key leaves it null, not empty.
 */
package com.dorvano.getirmarket.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchProductResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data               data;

    public class Data{
        @SerializedName("products")
        public ArrayList<MarketProductBO>    products;
    }
}
