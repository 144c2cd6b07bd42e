/*
 * Gson target for a single product's detail, read from data.product into a MarketProductBO; an
 * absent key leaves product null.
 */
package com.dorvano.getirmarket.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.google.gson.annotations.SerializedName;

public class GetProductDetailResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data               data;

    public class Data{
        @SerializedName("product")
        public MarketProductBO    product;
    }
}
